/*
 * Runnable that OrderDetailRelay posts to hand the OrderInfo, possibly null, to the caller's
 * callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.OrderInfo;

class OrderDetailSuccessTask
        implements Runnable {
    final OrderDetailRelay outer;
    final OrderInfo orderInfo;

    OrderDetailSuccessTask(final OrderDetailRelay o, final OrderInfo orderInfo) {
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
