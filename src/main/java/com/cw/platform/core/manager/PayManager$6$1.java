package com.cw.platform.core.manager;

import com.cw.platform.core.bean.TokenBean;

class PayManager$6$1
        implements Runnable {
    final PayManager$6 outer;
    final TokenBean token;

    PayManager$6$1(final PayManager$6 o, final TokenBean token) {
        this.outer = o;
        this.token = token;
    }

    /**
     * Delivers the token unchanged to the caller's callback in PayManager$6.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.token);
    }
}
