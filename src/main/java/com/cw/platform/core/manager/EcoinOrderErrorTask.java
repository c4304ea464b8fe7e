/*
 * Runnable posted when placing the e-coin order fails. It reports the code and message to the
 * caller's callback held by EcoinOrderRelay, and no payment is attempted.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class EcoinOrderErrorTask
        implements Runnable {
    /**
     * outer supplies the caller's callback and the Context used for the fallback lookup.
     */
    final EcoinOrderRelay outer;
    final int code;
    final String message;

    EcoinOrderErrorTask(final EcoinOrderRelay o, final int code, final String message) {
        this.outer = o;
        this.code = code;
        this.message = message;
    }

    /**
     * An error at this outer step also falls back to ResultCodes text and goes to the same caller
     * callback.
     */
    @Override
    public void run() {
        this.outer.callback.onError(this.code, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.outer.context, this.code) : this.message);
    }
}
