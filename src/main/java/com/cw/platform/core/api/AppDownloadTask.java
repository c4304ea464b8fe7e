/*
 * Wraps an app download request in a Runnable whose fields are fixed at construction; the request
 * begins only when run is called, on whatever thread calls it, and the callback is handed on
 * untouched.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.AppDownloadApi;

import java.util.Map;

/**
 * Each run creates an AppDownloadApi with code 510001 and the captured callback, then executes the
 * stored params.
 */
final class AppDownloadTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    AppDownloadTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        AppDownloadApi appDownloadApi = new AppDownloadApi(context, 510001, callback);
        appDownloadApi.execute(params);
    }
}
