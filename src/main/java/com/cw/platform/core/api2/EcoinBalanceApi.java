package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.util.LogUtil;

/**
 * Overrides notifySuccess. The TokenBean result does not reach callback.onSuccess through
 * BaseApi's default path, only through cV index 442.
 */
public class EcoinBalanceApi extends BaseApi<TokenBean> {

    public EcoinBalanceApi(Context context, int apiType, ResultCallback<TokenBean> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("EcoinBalanceApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<TokenBean> getParser() {
        return (ResponseParser) JniLib1590485208.cL(this, 441);
    }

    @Override
    protected void notifySuccess(final TokenBean data) {
        JniLib1590485208.cV(this, data, 442);
    }
}
