/*
 * Relays a pay-list answer by posting PayListSuccessTask or PayListErrorTask through
 * AppHelper.runOnUiThread. The tasks read callback and context back from this object.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;

/**
 * Wraps the caller's ResultCallback<PayListData> and keeps the Context for error-text lookup. Both
 * outcomes reach the caller on the UI thread.
 */
final class PayListRelay
        implements ResultCallback<PayListData> {
    final ResultCallback callback;
    /**
     * Only the error task uses this, to look up text for an empty message.
     */
    final Context context;

    /**
     * The callback must be non-null, because the Runnables call it without a check.
     */
    PayListRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final PayListData data) {
        AppHelper.runOnUiThread(new PayListSuccessTask(this, data));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new PayListErrorTask(this, code, message));
    }
}
