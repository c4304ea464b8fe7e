/*
 * Runnable that PayListRelay posts to deliver the PayListData it received, unchanged.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.PayListData;

class PayListSuccessTask
        implements Runnable {
    final PayListRelay outer;
    final PayListData data;

    PayListSuccessTask(final PayListRelay o, final PayListData data) {
        this.outer = o;
        this.data = data;
    }

    /**
     * Hands the payload to the caller's callback held by PayListRelay.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.data);
    }
}
