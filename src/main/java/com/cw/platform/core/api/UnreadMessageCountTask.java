/*
 * Defers one UnreadMessageCountApi request: the constructor only stores context, callback and
 * params, and run builds the api and executes it.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.UnreadMessageCountApi;

import java.util.Map;

/**
 * Each run creates an UnreadMessageCountApi with code 400007. Running the task again starts a
 * separate execution with identical params.
 */
final class UnreadMessageCountTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    UnreadMessageCountTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        // Each field is final, so a different callback or params map needs a new task.
        UnreadMessageCountApi unreadMessageCountApi = new UnreadMessageCountApi(context, 400007,
                callback);
        unreadMessageCountApi.execute(params);
    }
}
