package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.PayListData;

/**
 * Parser listener for PayListApi. Success and error go to cV indices 476 and 477.
 */
class PayListApi$1 implements ResponseListener<PayListData> {
    final PayListApi api;

    PayListApi$1(PayListApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final PayListData data) {
        JniLib1590485208.cV(this, data, 476);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 477);
    }
}
