package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.TokenBean;

/**
 * Parser listener for EcoinBalanceApi. Success and error go to cV indices 439 and 440.
 */
class EcoinBalanceApi$1 implements ResponseListener<TokenBean> {
    final EcoinBalanceApi api;

    EcoinBalanceApi$1(EcoinBalanceApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final TokenBean f) {
        JniLib1590485208.cV(this, f, 439);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 440);
    }
}
