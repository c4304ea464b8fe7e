/*
 * Follows a placed order to its server state. Success chains into PayManager.queryOrderDetail with
 * the caller's callback, while failure is posted as an OrderStateErrorTask. The PayInfo supplies
 * the order id and pay type for that query.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Unlike the other wrappers, this one also keeps the PayInfo, so the order it placed can be read
 * back when the RequestInfo arrives.
 */
final class OrderStateRelay
        implements ResultCallback<RequestInfo> {
    final Context context;
    final PayInfo payInfo;
    /**
     * On success this is handed on to queryOrderDetail; on failure OrderStateErrorTask calls it.
     */
    final ResultCallback callback;

    OrderStateRelay(final Context context, final PayInfo payInfo, final ResultCallback callback) {
        this.context = context;
        this.payInfo = payInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final RequestInfo data) {
        // The order is placed: the caller gets its state as the server keeps it.
        PayManager.queryOrderDetail(context, payInfo.getOrderId(),
                String.valueOf(payInfo.getPayType() == null ? 0 : payInfo.getPayType().getCategory()), callback);
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new OrderStateErrorTask(this, code, message));
    }
}
