/*
 * Runnable that PayRecordsRelay.handleRecords posts to the UI thread, carrying the PayRecordList,
 * which may be null, to the caller's callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.PayRecordList;

class PayRecordsSuccessTask
        implements Runnable {
    final PayRecordsRelay outer;
    final PayRecordList payRecords;

    PayRecordsSuccessTask(final PayRecordsRelay o, final PayRecordList payRecords) {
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
