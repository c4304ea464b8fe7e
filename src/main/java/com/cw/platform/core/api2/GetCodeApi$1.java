package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.AuthToken;

/**
 * Parser listener for GetCodeApi. Success and error go to cV indices 443 and 444.
 */
class GetCodeApi$1 implements ResponseListener<AuthToken> {
    final GetCodeApi api;

    GetCodeApi$1(GetCodeApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final AuthToken q) {
        JniLib1590485208.cV(this, q, 443);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 444);
    }
}
