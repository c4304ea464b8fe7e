/*
 * Runnable that OrderDetailRelay posts to report an order-detail failure to the caller's callback,
 * with the code unchanged.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class OrderDetailErrorTask
        implements Runnable {
    final OrderDetailRelay outer;
    final int code;
    /**
     * Server or client text, replaced when empty.
     */
    final String message;

    OrderDetailErrorTask(final OrderDetailRelay o, final int code, final String message) {
        this.outer = o;
        this.code = code;
        this.message = message;
    }

    /**
     * An empty message is replaced with ResultCodes text for the code, looked up with the stored
     * Context.
     */
    @Override
    public void run() {
        this.outer.callback.onError(this.code, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.outer.context, this.code) : this.message);
    }
}
