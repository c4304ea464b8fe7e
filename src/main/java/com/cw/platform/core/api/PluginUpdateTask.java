/*
 * Defers a plugin update request: construction stores context, callback and params unchanged, and
 * each run builds a new PluginUpdateApi and executes the map, so the request happens only when and
 * as often as the task is run.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PluginUpdateApi;

import java.util.Map;

/**
 * Each run creates a PluginUpdateApi with code 400001 and the captured callback, then executes the
 * stored params.
 */
final class PluginUpdateTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    PluginUpdateTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        PluginUpdateApi pluginUpdateApi = new PluginUpdateApi(context, 400001, callback);
        pluginUpdateApi.execute(params);
    }
}
