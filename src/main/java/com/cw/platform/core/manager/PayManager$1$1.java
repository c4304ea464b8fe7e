package com.cw.platform.core.manager;

import com.cw.platform.core.bean.PayListData;

class PayManager$1$1
        implements Runnable {
    final PayManager$1 outer;
    final PayListData data;

    PayManager$1$1(final PayManager$1 o, final PayListData data) {
        this.outer = o;
        this.data = data;
    }

    /**
     * Hands the payload to the caller's callback held by PayManager$1.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.data);
    }
}
