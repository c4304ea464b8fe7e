/*
 * Defers a message request: context, callback and params are kept as given, and each run builds a
 * new MessageApi around them and executes the map, so every run hands the same callback to a fresh
 * MessageApi.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.MessageApi;

import java.util.Map;

/**
 * Each run creates a MessageApi with code 400004 and the captured callback, then executes the
 * stored params.
 */
final class MessageTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    MessageTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        MessageApi messageApi = new MessageApi(context, 400004, callback);
        messageApi.execute(params);
    }
}
