package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.InitData;

/**
 * Parser listener for InitApi. Success and error go to cV indices 449 and 450.
 */
class InitApi$1 implements ResponseListener<InitData> {
    final InitApi api;

    InitApi$1(InitApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final InitData initData) {
        JniLib1590485208.cV(this, initData, 449);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 450);
    }
}
