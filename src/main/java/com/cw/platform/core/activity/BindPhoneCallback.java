/*
 * Reports the result of a phone binding request to BindPhoneActivity: success goes to the static
 * phoneBound handler, while failure hides the loading view and then shows the error message.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;

/**
 * 绑定手机号码
 */

class BindPhoneCallback implements ResultCallback<Void> {
    final BindPhoneActivity activity;

    BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * The request returns no data. Void has no instance, so data is always null.
     */
    @Override
    public void onSuccess(Void data) {
        BindPhoneActivity.phoneBound(activity);
    }

    @Override
    public void onError(int code, String msg) {
        activity.hideLoading();
        activity.showToast(msg);
    }
}
