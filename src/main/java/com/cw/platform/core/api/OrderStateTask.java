/*
 * Defers an order state query until run; the stored params map is read at run time, so a caller
 * may build the task early and fill the map before running it, and each run sends a new query.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.VoucherBalanceApi;

import java.util.Map;

/**
 * Each run creates a VoucherBalanceApi with code 320006. LatestOrderTask uses the same class with
 * code 320003.
 */
final class OrderStateTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    OrderStateTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        VoucherBalanceApi voucherBalanceApi = new VoucherBalanceApi(context, 320006, callback);
        voucherBalanceApi.execute(params);
    }
}
