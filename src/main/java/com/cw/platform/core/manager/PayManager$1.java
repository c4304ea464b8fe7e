package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;

/**
 * Wraps the caller's ResultCallback<PayListData> and keeps the Context for error-text lookup. Both
 * outcomes reach the caller on the UI thread.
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
        AppHelper.runOnUiThread(new PayManager$1$1(this, data));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new PayManager$1$2(this, code, message));
    }
}
