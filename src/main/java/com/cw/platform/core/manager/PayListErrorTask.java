/*
 * Runnable that PayListRelay posts to report a pay-list failure to the caller's callback, with the
 * code unchanged.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class PayListErrorTask
        implements Runnable {
    final PayListRelay outer;
    final int code;
    /**
     * Text from the failed request. When it is empty, ResultCodes text takes its place.
     */
    final String message;

    PayListErrorTask(final PayListRelay o, final int code, final String message) {
        this.outer = o;
        this.code = code;
        this.message = message;
    }

    /**
     * An empty message is replaced by the text ResultCodes gives for the code, so the caller
     * always receives text.
     */
    @Override
    public void run() {
        this.outer.callback.onError(this.code, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.outer.context, this.code) : this.message);
    }
}
