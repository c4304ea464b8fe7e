package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Unlike the other wrappers, this one also keeps the PayInfo, so native code can use it when the
 * RequestInfo arrives.
 */
final class PayManager$14
        implements ResultCallback<RequestInfo> {
    final Context context;
    final PayInfo payInfo;
    final ResultCallback callback;

    PayManager$14(final Context context, final PayInfo payInfo, final ResultCallback callback) {
        this.context = context;
        this.payInfo = payInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final RequestInfo data) {
        JniLib1590485208.cV(this, data, 782);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 783);
    }
}
