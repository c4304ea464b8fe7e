package com.cw.platform.core.manager;

import com.cw.platform.core.bean.TokenBean;

class PayManager$8$1
        implements Runnable {
    final PayManager$8 outer;
    final TokenBean token;

    PayManager$8$1(final PayManager$8 o, final TokenBean token) {
        this.outer = o;
        this.token = token;
    }

    /**
     * Delivers the token unchanged to the caller's callback.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.token);
    }
}
