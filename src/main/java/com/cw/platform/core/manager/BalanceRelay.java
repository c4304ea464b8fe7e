/*
 * Receives a TokenBean request's outcome on any thread and reposts it with
 * AppHelper.runOnUiThread, as BalanceSuccessTask or BalanceErrorTask, so the caller's callback
 * runs on the UI thread.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;

/**
 * Wraps the caller's ResultCallback for TokenBean and keeps the Context for error-text lookup.
 */
final class BalanceRelay
        implements ResultCallback<TokenBean> {
    /**
     * Raw type, so the token is passed on to it without a type check.
     */
    final ResultCallback callback;
    final Context context;

    BalanceRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final TokenBean token) {
        AppHelper.runOnUiThread(new BalanceSuccessTask(this, token));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new BalanceErrorTask(this, code, message));
    }
}
