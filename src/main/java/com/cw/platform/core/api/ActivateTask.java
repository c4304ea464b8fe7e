/*
 * Packages one activation request as a Runnable for whatever runs it later; nothing is sent at
 * construction, and the map is kept by reference, so entries added before run are included.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.ActivateApi;

import java.util.Map;

/**
 * Each run builds a fresh ActivateApi with code 100001 and the captured callback, then executes it
 * with params.
 */
final class ActivateTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    ActivateTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        ActivateApi activateApi = new ActivateApi(context, 100001, callback);
        activateApi.execute(params);
    }
}
