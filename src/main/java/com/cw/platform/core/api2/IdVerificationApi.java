/*
 * Sends its request through BaseApi with the default address, session key and notifications, then
 * hands the decrypted answer to IdVerificationParser, which produces the BirthdayBean the callback
 * receives.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.IdVerificationParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.BirthdayBean;
import com.cw.platform.core.util.LogUtil;

/**
 * Uses every BaseApi default except the parser.
 */
public class IdVerificationApi extends BaseApi<BirthdayBean> {

    public IdVerificationApi(Context context, int apiType, ResultCallback<BirthdayBean> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("IdVerificationApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<BirthdayBean> getParser() {
        // A new parser for each answer, with a listener built around this instance.
        return new IdVerificationParser(appContext, apiType, new IdVerificationResponseListener(this));
    }
}
