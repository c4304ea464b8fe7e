package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the caller's ResultCallback together with the Context that MessageManager$1$2 needs to
 * look up error text for a code.
 */
final class MessageManager$1 implements ResultCallback<Integer> {
    final ResultCallback val$subBack;
    final Context val$context;

    MessageManager$1(ResultCallback callback, Context context) {
        val$subBack = callback;
        val$context = context;
    }

    @Override
    public void onSuccess(final Integer result) {
        AppHelper.runOnUiThread(new MessageManager$1$1(this, result));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new MessageManager$1$2(this, code, message));
    }
}
