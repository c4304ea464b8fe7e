package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

class VerifyIdActivity$2 implements ResultCallback<Void> {
    final VerifyIdActivity activity;

    VerifyIdActivity$2(VerifyIdActivity activity) {
        this.activity = activity;
    }

    /**
     * The type is Void, so data can only ever be null.
     */
    @Override
    public void onSuccess(Void data) {
        JniLib1590485208.cV(this, data, 390);
    }

    /**
     * Called instead of onSuccess when verification fails, with the error code and message.
     */
    @Override
    public void onError(int code, String message) {
        JniLib1590485208.cV(this, code, message, 391);
    }
}
