/*
 * Runs a TouristApi request with code 100005. Unlike the other tasks it also carries a boolean
 * flag, chosen by whoever builds the task.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.TouristApi;

import java.util.Map;

/**
 * The flag is captured at construction and passed unchanged to TouristApi with code 100005 on
 * every run.
 */
final class TouristLoginTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    final boolean flag;

    /**
     * The argument order is context, flag, callback, params, which differs from the other tasks
     * that take context, callback, params.
     */
    TouristLoginTask(Context context, boolean flag, ResultCallback callback, Map params) {
        this.context = context;
        this.flag = flag;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        TouristApi touristApi = new TouristApi(context, 100005, flag, callback);
        touristApi.execute(params);
    }
}
