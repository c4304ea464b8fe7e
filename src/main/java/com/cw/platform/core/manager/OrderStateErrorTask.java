/*
 * Runnable that OrderStateRelay posts when placing the order failed. It passes the code and
 * message to the caller's callback held on the relay.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class OrderStateErrorTask
        implements Runnable {
    final OrderStateRelay outer;
    /**
     * Unchanged from the failed request, and the key for the fallback text.
     */
    final int code;
    final String message;

    OrderStateErrorTask(final OrderStateRelay o, final int code, final String message) {
        this.outer = o;
        this.code = code;
        this.message = message;
    }

    /**
     * An empty message falls back to ResultCodes text, so the caller's onError never gets a blank
     * string.
     */
    @Override
    public void run() {
        this.outer.callback.onError(this.code, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.outer.context, this.code) : this.message);
    }
}
