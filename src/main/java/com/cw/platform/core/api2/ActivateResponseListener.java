/*
 * Bridges the parser to one ActivateApi. The api is stored once at construction, and each parsed
 * ExtraInfo, or each error code with its description, is passed to it unchanged.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.ExtraInfo;

/**
 * Parser listener bound to one ActivateApi: hands success and error to its notify methods.
 */
class ActivateResponseListener implements ResponseListener<ExtraInfo> {
    final ActivateApi api;

    ActivateResponseListener(ActivateApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final ExtraInfo extraInfo) {
        api.notifySuccess(extraInfo);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
