/*
 * Wraps one CommonApi request with code 100016 in a Runnable, so the call happens on whatever
 * thread later runs it rather than at construction.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

/**
 * Each run creates a new CommonApi with code 100016 and the captured callback, then executes
 * params.
 */
final class ResetPasswordTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    ResetPasswordTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        // A new CommonApi is built on every run, so runs stay independent. The params map is held
        // by reference, so edits made to it before run are what gets sent.
        CommonApi commonApi = new CommonApi(context, 100016, callback);
        commonApi.execute(params);
    }
}
