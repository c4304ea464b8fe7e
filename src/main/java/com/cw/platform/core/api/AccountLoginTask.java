/*
 * Holds the arguments of one login request until run is called, then builds a LoginApi and
 * executes it with the stored params; each run creates a fresh LoginApi, so running twice sends
 * two requests.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LoginApi;

import java.util.Map;

/**
 * The flag is captured at construction and passed to LoginApi with code 100003.
 * PhoneRegisterPasswordTask and SmsCodeLoginTask pass false instead.
 */
final class AccountLoginTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    final boolean flag;

    AccountLoginTask(Context context, boolean flag, ResultCallback callback, Map params) {
        this.context = context;
        this.flag = flag;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        LoginApi loginApi = new LoginApi(context, 100003, flag, callback);
        loginApi.execute(params);
    }
}
