/*
 * Sends its request through BaseApi with the default address, session key and notifications, then
 * hands the decrypted answer to CodeParser, which produces the AuthToken the callback receives.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.CodeParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.util.LogUtil;

/**
 * Uses every BaseApi default except the parser.
 */
public class GetCodeApi extends BaseApi<AuthToken> {

    public GetCodeApi(Context context, int apiType, ResultCallback<AuthToken> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("GetCodeApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<AuthToken> getParser() {
        // A new parser for each answer, with a listener built around this instance.
        return new CodeParser(appContext, apiType, new GetCodeResponseListener(this));
    }
}
