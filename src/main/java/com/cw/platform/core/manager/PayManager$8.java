package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;

/**
 * Wraps the caller's ResultCallback for TokenBean. Both outcomes go to native code with this
 * wrapper as the receiver.
 */
final class PayManager$8
        implements ResultCallback<TokenBean> {
    final ResultCallback callback;
    final Context context;

    PayManager$8(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final TokenBean token) {
        JniLib1590485208.cV(this, token, 797);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 798);
    }
}
