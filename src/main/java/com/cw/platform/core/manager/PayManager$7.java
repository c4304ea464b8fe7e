package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Keeps the channel and PayInfo along with the caller's callback, so native code can start a
 * further request. That request's results come back through PayManager$7$1.
 */
final class PayManager$7
        implements ResultCallback<RequestInfo> {
    final Context context;
    final String channel;
    final PayInfo payInfo;
    final ResultCallback callback;

    PayManager$7(final Context context, final String channel, final PayInfo payInfo, final ResultCallback callback) {
        this.context = context;
        this.channel = channel;
        this.payInfo = payInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final RequestInfo data) {
        JniLib1590485208.cV(this, data, 795);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 796);
    }
}
