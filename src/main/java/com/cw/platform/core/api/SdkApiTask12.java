package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.RegisterUserApi;

import java.util.Map;

/**
 * Each run creates a RegisterUserApi with code 100002. This is a different class from RegisterApi
 * in SdkApiTask28.
 */
final class SdkApiTask12 implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    SdkApiTask12(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        RegisterUserApi registerApi = new RegisterUserApi(context, 100002, callback);
        registerApi.execute(params);
    }
}
