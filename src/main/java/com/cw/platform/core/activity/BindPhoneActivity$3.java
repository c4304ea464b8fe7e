package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;

/**
 * 绑定手机号码
 */

class BindPhoneActivity$3 implements ResultCallback<AuthToken> {
    /**
     * This receives the AuthToken result. Both outcomes pass along this callback.
     */
    final BindPhoneActivity activity;

    BindPhoneActivity$3(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthToken data) {
        JniLib1590485208.cV(this, data, 77);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1590485208.cV(this, code, msg, 78);
    }
}
