/*
 * Handles the reply to a verification code request: success shows the cw_get_code_success string
 * and passes the returned token to BindPhoneActivity.codeSent, while failure shows the error
 * message and calls the activity's onFinish.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;

/**
 * 绑定手机号码
 */

class SendCodeCallback implements ResultCallback<AuthToken> {
    /**
     * This receives the AuthToken result. Both outcomes pass along this callback.
     */
    final BindPhoneActivity activity;

    SendCodeCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthToken data) {
        activity.showToast(activity.getString("cw_get_code_success"));
        // data must be non-null here; the token is read only after the toast has been shown.
        BindPhoneActivity.codeSent(activity, data.getToken());
    }

    @Override
    public void onError(int code, String msg) {
        // Not sent: the button can send again at once, as when a countdown ends.
        activity.showToast(msg);
        activity.onFinish();
    }
}
