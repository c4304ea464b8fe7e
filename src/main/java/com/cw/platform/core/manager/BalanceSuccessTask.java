/*
 * Runnable that BalanceRelay queues on the UI thread to deliver a TokenBean to the caller,
 * including a null one, since nothing checks it.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.TokenBean;

class BalanceSuccessTask
        implements Runnable {
    final BalanceRelay outer;
    final TokenBean token;

    BalanceSuccessTask(final BalanceRelay o, final TokenBean token) {
        this.outer = o;
        this.token = token;
    }

    /**
     * Delivers the token unchanged to the caller's callback in BalanceRelay.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.token);
    }
}
