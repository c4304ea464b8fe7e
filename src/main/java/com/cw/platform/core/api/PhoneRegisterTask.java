/*
 * Defers a registration request: the constructor only stores its arguments, and run passes the
 * params map and callback to a new RegisterApi, so nothing is sent until the task is run and each
 * run sends again.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.RegisterApi;

import java.util.Map;

/**
 * Each run creates a RegisterApi with code 420001. This is a different class from RegisterUserApi
 * in RegisterTask.
 */
final class PhoneRegisterTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    PhoneRegisterTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        RegisterApi registerApi = new RegisterApi(context, 420001, callback);
        registerApi.execute(params);
    }
}
