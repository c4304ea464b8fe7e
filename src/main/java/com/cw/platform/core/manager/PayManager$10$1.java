package com.cw.platform.core.manager;

import com.cw.platform.core.bean.PayRecordList;

class PayManager$10$1
        implements Runnable {
    final PayManager$10 outer;
    final PayRecordList payRecords;

    PayManager$10$1(final PayManager$10 o, final PayRecordList payRecords) {
        this.outer = o;
        this.payRecords = payRecords;
    }

    /**
     * Delivers the records to the wrapped caller callback unchanged.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.payRecords);
    }
}
