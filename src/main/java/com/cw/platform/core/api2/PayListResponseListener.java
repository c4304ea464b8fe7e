/*
 * Passes one PayListApi's parse results on unchanged: PayListData goes to notifySuccess, and the
 * code with its description goes to notifyError.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.PayListData;

/**
 * Parser listener for PayListApi: hands success and error to its notify methods.
 */
class PayListResponseListener implements ResponseListener<PayListData> {
    final PayListApi api;

    PayListResponseListener(PayListApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final PayListData data) {
        api.notifySuccess(data);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
