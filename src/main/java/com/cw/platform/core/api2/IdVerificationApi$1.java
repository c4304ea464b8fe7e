package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.BirthdayBean;

/**
 * Parser listener for IdVerificationApi. Success and error go to cV indices 446 and 447.
 */
class IdVerificationApi$1 implements ResponseListener<BirthdayBean> {
    final IdVerificationApi api;

    IdVerificationApi$1(IdVerificationApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final BirthdayBean g) {
        JniLib1590485208.cV(this, g, 446);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 447);
    }
}
