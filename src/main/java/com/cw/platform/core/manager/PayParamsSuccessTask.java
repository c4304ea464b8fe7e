/*
 * Runnable that PayParamsRelay posts to hand the RequestInfo it received to the caller's callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.RequestInfo;

class PayParamsSuccessTask
        implements Runnable {
    final PayParamsRelay outer;
    final RequestInfo requestInfo;

    PayParamsSuccessTask(final PayParamsRelay o, final RequestInfo requestInfo) {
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
