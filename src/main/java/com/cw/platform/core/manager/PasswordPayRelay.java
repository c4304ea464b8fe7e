/*
 * Relays a password-pay token answer by posting PasswordPaySuccessTask or PasswordPayErrorTask,
 * which read callback and context from this object.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;

/**
 * Wraps the caller's ResultCallback for TokenBean. Both outcomes reach the caller on the UI
 * thread.
 */
final class PasswordPayRelay
        implements ResultCallback<TokenBean> {
    /**
     * Both tasks call this without a null check, so it must be non-null.
     */
    final ResultCallback callback;
    /**
     * The error task uses this to look up fallback text.
     */
    final Context context;

    PasswordPayRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final TokenBean token) {
        AppHelper.runOnUiThread(new PasswordPaySuccessTask(this, token));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new PasswordPayErrorTask(this, code, message));
    }
}
