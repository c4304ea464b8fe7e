/*
 * Defers a payment record query: the arguments are stored unchanged at construction and passed to
 * PayRecordApi when run is called, once per call, so the task can be rerun to fetch the records
 * again.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayRecordApi;

import java.util.Map;

/**
 * Each run creates a PayRecordApi with code 100017 and the captured callback, then executes the
 * stored params.
 */
final class PayRecordTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    PayRecordTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        PayRecordApi payRecordApi = new PayRecordApi(context, 100017, callback);
        payRecordApi.execute(params);
    }
}
