/*
 * Runs one LoginApi request with code 420003, rather than a CommonApi, using the stored context,
 * callback and params.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LoginApi;

import java.util.Map;

/**
 * LoginApi with code 420003 and the flag fixed to false. PhoneTokenLoginTask takes it.
 */
final class SmsCodeLoginTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    SmsCodeLoginTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        // The false flag is a constant here, so no caller can change it; TouristLoginTask instead
        // takes its flag from whoever builds it.
        LoginApi loginApi = new LoginApi(context, 420003, false, callback);
        loginApi.execute(params);
    }
}
