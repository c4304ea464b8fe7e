package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;

/**
 * Wraps the caller's ResultCallback for TokenBean and keeps the Context for error-text lookup.
 */
final class PayManager$6
        implements ResultCallback<TokenBean> {
    final ResultCallback callback;
    final Context context;

    PayManager$6(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final TokenBean token) {
        AppHelper.runOnUiThread(new PayManager$6$1(this, token));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new PayManager$6$2(this, code, message));
    }
}
