/*
 * Runnable that CancelOrderRelay queues for a successful no-payload request; it keeps the Void
 * value only to pass it on.
 */
package com.cw.platform.core.manager;

class CancelOrderSuccessTask
        implements Runnable {
    final CancelOrderRelay outer;
    final Void value;

    CancelOrderSuccessTask(final CancelOrderRelay o, final Void value) {
        this.outer = o;
        this.value = value;
    }

    /**
     * Passes the Void value, normally null, through to the caller's callback.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.value);
    }
}
