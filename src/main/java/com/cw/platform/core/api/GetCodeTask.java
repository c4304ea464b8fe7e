/*
 * Defers a request for a verification code: the caller's context, callback and params are stored
 * at construction, and run hands them to GetCodeApi, so sending starts only when the task is run.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.GetCodeApi;

import java.util.Map;

/**
 * Each run creates a GetCodeApi with code 100015 and the captured callback, then executes the
 * stored params.
 */
final class GetCodeTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    GetCodeTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        GetCodeApi getCodeApi = new GetCodeApi(context, 100015, callback);
        getCodeApi.execute(params);
    }
}
