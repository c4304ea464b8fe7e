/*
 * Adapter between the parser and one EcoinBalanceApi: the parsed TokenBean or the error is passed
 * straight on, with no checks or changes.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.TokenBean;

/**
 * Parser listener for EcoinBalanceApi: hands success and error to its notify methods.
 */
class EcoinBalanceResponseListener implements ResponseListener<TokenBean> {
    final EcoinBalanceApi api;

    EcoinBalanceResponseListener(EcoinBalanceApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final TokenBean f) {
        api.notifySuccess(f);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
