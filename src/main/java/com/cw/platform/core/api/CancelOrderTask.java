/*
 * Holds an order cancellation request as a Runnable; construction only stores the arguments, and
 * run sends them through CommonApi, the same class that several other tasks here use with other
 * codes.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

/**
 * Each run creates a new CommonApi with code 300005 and the captured callback, then executes
 * params.
 */
final class CancelOrderTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    CancelOrderTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        CommonApi commonApi = new CommonApi(context, 300005, callback);
        commonApi.execute(params);
    }
}
