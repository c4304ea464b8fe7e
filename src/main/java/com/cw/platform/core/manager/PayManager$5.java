package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Wraps the caller's ResultCallback<Void> for an operation with no payload. Both outcomes are
 * handled natively.
 */
final class PayManager$5
        implements ResultCallback<Void> {
    final ResultCallback callback;
    final Context context;

    PayManager$5(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final Void value) {
        JniLib1590485208.cV(this, value, 789);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 790);
    }
}
