/*
 * Ties the parser to one InitApi: parsed InitData and errors pass through unchanged, and the
 * listener does no handling of its own.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.InitData;

/**
 * Parser listener for InitApi: hands success and error to its notify methods.
 */
class InitResponseListener implements ResponseListener<InitData> {
    final InitApi api;

    InitResponseListener(InitApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final InitData initData) {
        api.notifySuccess(initData);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
