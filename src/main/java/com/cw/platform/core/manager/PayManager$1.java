package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;

/**
 * Wraps the caller's ResultCallback<PayListData> and keeps the Context for error-text lookup. Both
 * outcomes go through native code.
 */
final class PayManager$1
        implements ResultCallback<PayListData> {
    final ResultCallback callback;
    final Context context;

    /**
     * The callback must be non-null, because the Runnables call it without a check.
     */
    PayManager$1(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final PayListData data) {
        JniLib1590485208.cV(this, data, 786);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 787);
    }
}
