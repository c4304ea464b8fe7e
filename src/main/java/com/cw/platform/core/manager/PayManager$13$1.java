package com.cw.platform.core.manager;

import com.cw.platform.core.bean.RequestInfo;

class PayManager$13$1
        implements Runnable {
    final PayManager$13 outer;
    final RequestInfo requestInfo;

    PayManager$13$1(final PayManager$13 o, final RequestInfo requestInfo) {
        this.outer = o;
        this.requestInfo = requestInfo;
    }

    /**
     * Delivers the RequestInfo unchanged to the caller's callback.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.requestInfo);
    }
}
