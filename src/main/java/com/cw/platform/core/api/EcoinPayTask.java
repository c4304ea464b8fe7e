/*
 * Defers an Ecoin payment request: construction stores context, callback and params unchanged, and
 * each run builds a new EcoinBalanceApi and executes the params map as it stands at that moment.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.EcoinBalanceApi;

import java.util.Map;

/**
 * Each run creates an EcoinBalanceApi with code 300006. EcoinBalanceTask uses the class with code
 * 300004.
 */
final class EcoinPayTask implements Runnable {

    final Map params;

    final Context context;

    final ResultCallback callback;

    EcoinPayTask(Context context, ResultCallback callback, Map params) {
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        EcoinBalanceApi ecoinBalanceApi = new EcoinBalanceApi(context, 300006, callback);
        ecoinBalanceApi.execute(params);
    }
}
