/*
 * Runnable that EcoinPayRelay posts after a successful e-coin payment, delivering the resulting
 * TokenBean unchanged, null included.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.TokenBean;

class EcoinPaySuccessTask
        implements Runnable {
    final EcoinPayRelay outer;
    final TokenBean token;

    EcoinPaySuccessTask(final EcoinPayRelay o, final TokenBean token) {
        this.outer = o;
        this.token = token;
    }

    /**
     * Two levels up: this reaches the caller's callback held by EcoinOrderRelay, not a callback of
     * its own.
     */
    @Override
    public void run() {
        this.outer.outer.callback.onSuccess(this.token);
    }
}
