/*
 * Wraps an Ecoin balance request in a Runnable; the constructor only stores its arguments, so the
 * request starts only when the task is run, and each run passes the params and callback to a new
 * EcoinBalanceApi.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.EcoinBalanceApi;

import java.util.Map;

/**
 * Each run creates an EcoinBalanceApi with code 300004. EcoinPayTask uses the same class with code
 * 300006.
 */
final class EcoinBalanceTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    EcoinBalanceTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        EcoinBalanceApi ecoinBalanceApi = new EcoinBalanceApi(context, 300004, callback);
        ecoinBalanceApi.execute(params);
    }
}
