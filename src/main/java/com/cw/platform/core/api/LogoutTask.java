/*
 * Holds one logout request as a Runnable; construction stores the arguments only, so no request is
 * made until run passes the params and callback to LogoutApi.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LogoutApi;

import java.util.Map;

/**
 * Each run creates a LogoutApi with code 100013 and the captured callback, then executes the
 * stored params.
 */
final class LogoutTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    LogoutTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        LogoutApi logoutApi = new LogoutApi(context, 100013, callback);
        logoutApi.execute(params);
    }
}
