package com.cw.platform.core.manager;

class PayManager$5$1
        implements Runnable {
    final PayManager$5 outer;
    final Void value;

    PayManager$5$1(final PayManager$5 o, final Void value) {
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
