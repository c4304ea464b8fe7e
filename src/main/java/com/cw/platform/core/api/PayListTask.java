/*
 * Holds a payment list request as a Runnable; construction only stores context, callback and
 * params, and run executes them through a new PayListApi, so no request exists until the task
 * runs.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayListApi;

import java.util.Map;

/**
 * Each run creates a PayListApi with code 400009 and the captured callback, then executes the
 * stored params.
 */
final class PayListTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    PayListTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        PayListApi payListApi = new PayListApi(context, 400009, callback);
        payListApi.execute(params);
    }
}
