package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;

/**
 * 绑定手机号码
 */

class BindPhoneActivity$4 implements ResultCallback<Void> {
    final BindPhoneActivity activity;

    BindPhoneActivity$4(BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * The request returns no data. Void has no instance, so data is always null.
     */
    @Override
    public void onSuccess(Void data) {
        BindPhoneActivity.access$1400(activity);
    }

    @Override
    public void onError(int code, String msg) {
        activity.hideLoading();
        activity.showToast(msg);
    }
}
