/*
 * Forwards a log-upload outcome to an optional caller callback. With a null callback, both
 * outcomes are dropped silently.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the caller's ResultCallback, which may be null, and the Context for the upload outcome.
 */
final class LogUploadCallback implements ResultCallback<Void> {
    final ResultCallback val$subBack;
    final Context val$context;

    LogUploadCallback(ResultCallback callback, Context context) {
        val$subBack = callback;
        val$context = context;
    }

    @Override
    public void onSuccess(Void result) {
        if (val$subBack != null) {
            val$subBack.onSuccess(result);
        }
    }

    @Override
    public void onError(int code, String error) {
        if (val$subBack != null) {
            // The code and error text pass through unchanged, with no fallback text.
            val$subBack.onError(code, error);
        }
    }
}
