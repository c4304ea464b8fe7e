package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

/**
 * Each run creates a new CommonApi with code 100018. Changes made to params before run are seen.
 */
final class SdkApiTask2 implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    SdkApiTask2(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        CommonApi commonApi = new CommonApi(context, 100018, callback);
        commonApi.execute(params);
    }
}
