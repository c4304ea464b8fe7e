/*
 * Defers a latest order query: the arguments are stored when the task is built, and run passes
 * them to VoucherBalanceApi, so the query is sent on the thread that runs the task, once per run.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.VoucherBalanceApi;

import java.util.Map;

/**
 * Each run creates a VoucherBalanceApi with code 320003. OrderStateTask uses the same class with
 * code 320006.
 */
final class LatestOrderTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    LatestOrderTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        VoucherBalanceApi voucherBalanceApi = new VoucherBalanceApi(context, 320003, callback);
        voucherBalanceApi.execute(params);
    }
}
