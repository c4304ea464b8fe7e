/*
 * Sends a no-payload request's outcome through CancelOrderSuccessTask or CancelOrderErrorTask.
 * Both run via AppHelper.runOnUiThread, not on the thread that delivered the result.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;

/**
 * Wraps the caller's ResultCallback<Void> for an operation with no payload. Both outcomes are
 * handed to the caller on the UI thread.
 */
final class CancelOrderRelay
        implements ResultCallback<Void> {
    final ResultCallback callback;
    /**
     * Read only by CancelOrderErrorTask, for the error-text lookup.
     */
    final Context context;

    CancelOrderRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final Void value) {
        AppHelper.runOnUiThread(new CancelOrderSuccessTask(this, value));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new CancelOrderErrorTask(this, code, message));
    }
}
