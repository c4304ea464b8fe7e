/*
 * Runnable that EcoinPayRelay posts when payWithEcoin fails. It reports to the caller's callback
 * held by EcoinOrderRelay, two references out.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class EcoinPayErrorTask
        implements Runnable {
    /**
     * outer.outer is the EcoinOrderRelay that supplies both the callback and the Context.
     */
    final EcoinPayRelay outer;
    final int code;
    final String message;

    EcoinPayErrorTask(final EcoinPayRelay o, final int code, final String message) {
        this.outer = o;
        this.code = code;
        this.message = message;
    }

    /**
     * Error text comes from EcoinOrderRelay's Context when the message is empty, so the caller never
     * receives a blank string.
     */
    @Override
    public void run() {
        this.outer.outer.callback.onError(this.code,
                StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.outer.outer.context, this.code) : this.message);
    }
}
