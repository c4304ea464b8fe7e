/*
 * First of two chained callbacks for an e-coin payment. A successful order request triggers
 * SdkApi.payWithEcoin, and EcoinPayRelay posts that call's outcome to the UI thread. An order
 * failure is posted directly through EcoinOrderErrorTask. Both paths end at the same caller
 * callback stored here.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Keeps the channel and PayInfo along with the caller's callback, so the order's answer can start a
 * further request. That request's results come back through EcoinPayRelay.
 */
final class EcoinOrderRelay
        implements ResultCallback<RequestInfo> {
    final Context context;
    final String channel;
    final PayInfo payInfo;
    final ResultCallback callback;

    EcoinOrderRelay(final Context context, final String channel, final PayInfo payInfo, final ResultCallback callback) {
        this.context = context;
        this.channel = channel;
        this.payInfo = payInfo;
        this.callback = callback;
    }

    /**
     * The RequestInfo is ignored; the order id comes from the PayInfo captured at construction,
     * and this relay is handed on as EcoinPayRelay's outer.
     */
    @Override
    public void onSuccess(final RequestInfo data) {
        // The order is placed: it is paid from the e-coin balance with the pay password in
        // channel and no voucher.
        SdkApi.payWithEcoin(context, payInfo.getOrderId(), channel, "0", new EcoinPayRelay(this));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new EcoinOrderErrorTask(this, code, message));
    }
}
