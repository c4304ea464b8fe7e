package com.cw.platform.core.manager;

import com.cw.platform.core.bean.OrderInfo;

class PayManager$9$1
        implements Runnable {
    final PayManager$9 outer;
    final OrderInfo orderInfo;

    PayManager$9$1(final PayManager$9 o, final OrderInfo orderInfo) {
        this.outer = o;
        this.orderInfo = orderInfo;
    }

    /**
     * Delivers the order details unchanged to the caller's callback.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.orderInfo);
    }
}
