/*
 * Defers placing an order: the task keeps the PayInfo alongside context, callback and params, and
 * run passes the order id from that PayInfo, together with code 100011, into a new PayApi before
 * executing the params.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayApi;
import com.cw.platform.core.bean.PayInfo;

import java.util.Map;

final class PlaceOrderTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    final PayInfo payInfo;

    PlaceOrderTask(Context context, PayInfo payInfo, ResultCallback callback, Map params) {
        this.context = context;
        this.payInfo = payInfo;
        this.callback = callback;
        this.params = params;
    }

    /**
     * getOrderId is read when run executes, not at construction. A null payInfo therefore throws
     * NullPointerException on the runner, not in the caller.
     */
    @Override
    public void run() {
        PayApi payApi = new PayApi(context, 100011, payInfo.getOrderId(), callback);
        payApi.execute(params);
    }
}
