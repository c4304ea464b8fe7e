package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.ExtraInfo;

/**
 * Parser listener bound to one ActivateApi. Success and error go to cV indices 420 and 421.
 */
class ActivateApi$1 implements ResponseListener<ExtraInfo> {
    final ActivateApi api;

    ActivateApi$1(ActivateApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final ExtraInfo extraInfo) {
        JniLib1590485208.cV(this, extraInfo, 420);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 421);
    }
}
