/*
 * Runnable that LatestOrderRelay posts to deliver an OrderInfo, possibly null, to the caller's
 * callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.OrderInfo;

class LatestOrderSuccessTask
        implements Runnable {
    final LatestOrderRelay outer;
    final OrderInfo orderInfo;

    LatestOrderSuccessTask(final LatestOrderRelay o, final OrderInfo orderInfo) {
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
