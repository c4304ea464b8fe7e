/*
 * Adapter between the unread-count request and the caller. Each outcome is wrapped in an
 * UnreadCountSuccessTask or UnreadCountErrorTask and posted with AppHelper.runOnUiThread, so the
 * caller's callback is invoked from that posted task, not on the thread that delivered the result.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the caller's ResultCallback together with the Context that UnreadCountErrorTask needs to
 * look up error text for a code.
 */
final class UnreadCountRelay implements ResultCallback<Integer> {
    final ResultCallback val$subBack;
    final Context val$context;

    UnreadCountRelay(ResultCallback callback, Context context) {
        val$subBack = callback;
        val$context = context;
    }

    @Override
    public void onSuccess(final Integer result) {
        AppHelper.runOnUiThread(new UnreadCountSuccessTask(this, result));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new UnreadCountErrorTask(this, code, message));
    }
}
