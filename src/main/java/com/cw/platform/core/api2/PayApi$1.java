package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Parser listener for PayApi. Success and error go to cV indices 469 and 470.
 */
class PayApi$1 implements ResponseListener<RequestInfo> {
    final PayApi api;

    PayApi$1(PayApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final RequestInfo i) {
        JniLib1590485208.cV(this, i, 469);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 470);
    }
}
