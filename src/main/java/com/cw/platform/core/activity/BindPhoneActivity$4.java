package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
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
        JniLib1590485208.cV(this, data, 79);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1590485208.cV(this, code, msg, 80);
    }
}
