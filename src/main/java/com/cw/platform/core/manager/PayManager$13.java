package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Wraps the caller's callback for RequestInfo. Success and error are both handed to native code
 * with this wrapper as the receiver.
 */
final class PayManager$13
        implements ResultCallback<RequestInfo> {
    final ResultCallback callback;
    final Context context;

    PayManager$13(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final RequestInfo requestInfo) {
        JniLib1590485208.cV(this, requestInfo, 780);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 781);
    }
}
