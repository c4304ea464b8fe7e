package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class PayManager$12$2
        implements Runnable {
    final PayManager$12 outer;
    final int code;
    final String message;

    PayManager$12$2(final PayManager$12 o, final int code, final String message) {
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
