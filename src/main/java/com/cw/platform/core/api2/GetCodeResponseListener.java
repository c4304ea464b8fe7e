/*
 * Routes the parser's result for one GetCodeApi: a parsed AuthToken goes to notifySuccess, and a
 * code with its description goes to notifyError, both unchanged.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.AuthToken;

/**
 * Parser listener for GetCodeApi: hands success and error to its notify methods.
 */
class GetCodeResponseListener implements ResponseListener<AuthToken> {
    final GetCodeApi api;

    GetCodeResponseListener(GetCodeApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final AuthToken q) {
        api.notifySuccess(q);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
