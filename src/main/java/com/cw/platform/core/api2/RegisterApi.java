/*
 * Performs a registration whose result is a UserAccount, deferring to BaseApi for everything but
 * the log tag and the parser.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.PhoneRegisterDataParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：注册
 */
public class RegisterApi extends BaseApi<UserAccount> {
    private static final String TAG = LogUtil.makeTag("RegisterApi");

    public RegisterApi(Context context, int api, ResultCallback<UserAccount> callback) {
        super(context, api, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<UserAccount> getParser() {
        // The parser is a PhoneRegisterDataParser, built anew on every call with the inherited
        // appContext and apiType and a RegisterResponseListener given this instance.
        return new PhoneRegisterDataParser(appContext, apiType, new RegisterResponseListener(this));
    }
}
