/*
 * Wraps a pay voucher list request in a Runnable; the constructor stores context, callback and
 * params as given, and run builds a PayVoucherListApi and executes the map, which is read at that
 * moment rather than at construction.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayVoucherListApi;

import java.util.Map;

/**
 * Each run creates a PayVoucherListApi with code 320005 and the captured callback, then executes
 * the stored params.
 */
final class PayVoucherListTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    PayVoucherListTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        PayVoucherListApi payVoucherListApi = new PayVoucherListApi(context, 320005, callback);
        payVoucherListApi.execute(params);
    }
}
