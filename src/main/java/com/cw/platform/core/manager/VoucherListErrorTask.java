/*
 * Runnable posted by VoucherListRelay.onError. When it runs, it takes the caller's callback and
 * the Context from the relay and reports the failure with the original code.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class VoucherListErrorTask
        implements Runnable {
    final VoucherListRelay outer;
    final int code;
    /**
     * Server text; used as it is unless StringUtils.isEmpty reports it empty.
     */
    final String message;

    VoucherListErrorTask(final VoucherListRelay o, final int code, final String message) {
        this.outer = o;
        this.code = code;
        this.message = message;
    }

    /**
     * An empty message falls back to ResultCodes text, so callers always receive a message string.
     */
    @Override
    public void run() {
        this.outer.callback.onError(this.code, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.outer.context, this.code) : this.message);
    }
}
