/*
 * Routes one IdVerificationApi's parsed BirthdayBean to its notifySuccess, and any error code and
 * description to its notifyError; the api reference never changes.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.BirthdayBean;

/**
 * Parser listener for IdVerificationApi: hands success and error to its notify methods.
 */
class IdVerificationResponseListener implements ResponseListener<BirthdayBean> {
    final IdVerificationApi api;

    IdVerificationResponseListener(IdVerificationApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final BirthdayBean g) {
        api.notifySuccess(g);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
