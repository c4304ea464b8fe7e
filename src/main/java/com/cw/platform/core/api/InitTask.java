/*
 * Defers an initialization request until run; construction performs no checks and sends nothing,
 * and each run builds a new InitApi and executes the stored map as it stands then.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.InitApi;

import java.util.Map;

/**
 * Each run creates an InitApi with code 400008 and the captured callback, then executes the stored
 * params.
 */
final class InitTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    InitTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        InitApi initApi = new InitApi(context, 400008, callback);
        initApi.execute(params);
    }
}
