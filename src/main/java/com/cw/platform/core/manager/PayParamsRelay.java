/*
 * Relays a pay-parameter answer by posting PayParamsSuccessTask or PayParamsErrorTask, which read
 * callback and context from this object.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Wraps the caller's callback for RequestInfo. Success and error both reach the caller on the UI
 * thread.
 */
final class PayParamsRelay
        implements ResultCallback<RequestInfo> {
    /**
     * Both tasks call this without a null check, so it must be non-null.
     */
    final ResultCallback callback;
    /**
     * Only the error task uses this, for fallback text lookup.
     */
    final Context context;

    PayParamsRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final RequestInfo requestInfo) {
        AppHelper.runOnUiThread(new PayParamsSuccessTask(this, requestInfo));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new PayParamsErrorTask(this, code, message));
    }
}
