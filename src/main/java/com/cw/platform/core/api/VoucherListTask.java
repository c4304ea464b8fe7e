/*
 * Defers a VoucherListApi request until run; the constructor does no work beyond storing context,
 * callback and params.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.VoucherListApi;

import java.util.Map;

/**
 * Each run creates a VoucherListApi with code 320004 and the captured callback, then executes the
 * stored params.
 */
final class VoucherListTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    VoucherListTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        // Code 320004 is fixed here, so every task of this class issues the same request type with
        // whatever params it was given.
        VoucherListApi voucherListApi = new VoucherListApi(context, 320004, callback);
        voucherListApi.execute(params);
    }
}
