/*
 * Ends a PayApi call: either outcome first calls clearOrderMark, so the mark is already gone when
 * the api reports to its callback.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.RequestInfo;

/**
 * Parser listener for PayApi: clears the order mark (finishPay), then hands success and error to
 * its notify methods.
 */
class PayResponseListener implements ResponseListener<RequestInfo> {
    final PayApi api;

    PayResponseListener(PayApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final RequestInfo i) {
        // The mark is cleared before notifying, so a callback that starts another payment at once
        // does not see the old mark.
        PayApi.clearOrderMark(api);
        api.notifySuccess(i);
    }

    @Override
    public void onError(final int code, final String description) {
        PayApi.clearOrderMark(api);
        api.notifyError(code, description);
    }
}
