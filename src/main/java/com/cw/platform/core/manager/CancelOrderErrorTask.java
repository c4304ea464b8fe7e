/*
 * Runnable posted by CancelOrderRelay.onError that delivers the error code, unchanged, together
 * with a message to the caller's callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class CancelOrderErrorTask
        implements Runnable {
    /**
     * Gives access to the caller's callback and to the Context used to look up fallback text.
     */
    final CancelOrderRelay outer;
    final int code;
    final String message;

    CancelOrderErrorTask(final CancelOrderRelay o, final int code, final String message) {
        this.outer = o;
        this.code = code;
        this.message = message;
    }

    /**
     * An empty message falls back to ResultCodes text, so the caller always receives error text.
     */
    @Override
    public void run() {
        this.outer.callback.onError(this.code, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.outer.context, this.code) : this.message);
    }
}
