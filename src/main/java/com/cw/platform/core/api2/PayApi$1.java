package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Parser listener for PayApi: clears the order mark (finishPay), then hands success and error to
 * its notify methods.
 */
class PayApi$1 implements ResponseListener<RequestInfo> {
    final PayApi api;

    PayApi$1(PayApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final RequestInfo i) {
        PayApi.access$1300(api);
        api.notifySuccess(i);
    }

    @Override
    public void onError(final int code, final String description) {
        PayApi.access$1300(api);
        api.notifyError(code, description);
    }
}
