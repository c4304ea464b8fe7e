/*
 * Relays the latest-order result to the caller. Both outcomes are wrapped in a task and posted
 * through AppHelper.runOnUiThread, where LatestOrderSuccessTask or LatestOrderErrorTask calls the
 * stored callback.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.OrderInfo;

/**
 * Raw ResultCallback wrapper for OrderInfo. onSuccess takes Object and casts it before handing it
 * on.
 */
final class LatestOrderRelay
        implements ResultCallback {
    /**
     * The posted tasks call this without a null check, so it must be non-null.
     */
    final ResultCallback callback;
    /**
     * Only LatestOrderErrorTask uses this, to look up fallback error text.
     */
    final Context context;

    LatestOrderRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Data must be an OrderInfo or null. Any other type throws ClassCastException here.
     */
    @Override
    public void onSuccess(final Object data) {
        this.handleOrderInfo((OrderInfo) data);
    }

    public void handleOrderInfo(final OrderInfo orderInfo) {
        AppHelper.runOnUiThread(new LatestOrderSuccessTask(this, orderInfo));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new LatestOrderErrorTask(this, code, message));
    }
}
