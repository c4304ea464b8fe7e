/*
 * Asks for an account's e-coin balance using BaseApi's default address and session key;
 * EcoinBalanceParser turns the decrypted answer into a TokenBean, and notifySuccess logs its
 * balance before passing it to the callback.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.EcoinBalanceParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.util.LogUtil;

/**
 * The e-coin balance query and the e-coin payment; both answer with the account's balance, which
 * notifySuccess logs before handing it on.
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
        // A new parser for each answer, with a listener built around this instance.
        return new EcoinBalanceParser(appContext, apiType, new EcoinBalanceResponseListener(this));
    }

    @Override
    protected void notifySuccess(final TokenBean data) {
        // Expects a non-null result, since getBalance is called on it before the callback runs.
        LogUtil.d(TAG, apiType + " e-coin balance: %s", data.getBalance());
        super.notifySuccess(data);
    }
}
