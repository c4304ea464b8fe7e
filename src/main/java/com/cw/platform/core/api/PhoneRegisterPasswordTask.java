/*
 * Defers a request sent through LoginApi: construction stores context, callback and params
 * unchanged, and each run builds a new LoginApi and executes the map as it stands then.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LoginApi;

import java.util.Map;

/**
 * LoginApi with code 420002 and the flag fixed to false. Unlike AccountLoginTask, no flag is taken.
 */
final class PhoneRegisterPasswordTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    PhoneRegisterPasswordTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        LoginApi loginApi = new LoginApi(context, 420002, false, callback);
        loginApi.execute(params);
    }
}
