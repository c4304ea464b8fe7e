package com.cw.platform.core.manager;

import com.cw.platform.core.bean.TokenBean;

class PayManager$7$1$1
        implements Runnable {
    final PayManager$7$1 outer;
    final TokenBean token;

    PayManager$7$1$1(final PayManager$7$1 o, final TokenBean token) {
        this.outer = o;
        this.token = token;
    }

    /**
     * Two levels up: this reaches the caller's callback held by PayManager$7, not a callback of
     * its own.
     */
    @Override
    public void run() {
        this.outer.outer.callback.onSuccess(this.token);
    }
}
