/*
 * Wraps an identity verification request in a Runnable; the params map is kept by reference rather
 * than copied, so its contents at run time are what IdVerificationApi executes, and each run sends
 * a new request.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.IdVerificationApi;

import java.util.Map;

/**
 * Each run creates an IdVerificationApi with code 400010 and the captured callback, then executes
 * the stored params.
 */
final class IdVerificationTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    IdVerificationTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        IdVerificationApi idVerificationApi = new IdVerificationApi(context, 400010, callback);
        idVerificationApi.execute(params);
    }
}
