/*
 * Defers an account registration request: the arguments are stored as given, and run passes them
 * to a new RegisterUserApi, so the params map is read when the task runs and each run sends a new
 * request.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.RegisterUserApi;

import java.util.Map;

/**
 * Each run creates a RegisterUserApi with code 100002. This is a different class from RegisterApi
 * in PhoneRegisterTask.
 */
final class RegisterTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    RegisterTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        RegisterUserApi registerUserApi = new RegisterUserApi(context, 100002, callback);
        registerUserApi.execute(params);
    }
}
