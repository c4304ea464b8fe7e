/*
 * Maps a successful balance response to a TokenBean holding the balance; the base parse calls
 * parseData only after a 200 status and passes the bean to onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EcoinBalanceParser extends ResponseParser<TokenBean> {

	private static final String TAG = LogUtil.makeTag("EcoinBalanceParser");

	public EcoinBalanceParser(Context context, int apiType,
			ResponseListener<TokenBean> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected TokenBean parseData(JSONObject jsonData) throws JSONException {
		return parseEcoinBalance(jsonData);
	}

	protected TokenBean parseEcoinBalance(JSONObject jsonData)
			throws JSONException {
		TokenBean token = new TokenBean();
		// The balance is kept as the string read from JSON, with no number conversion, so its
		// format is whatever the server sends.
		token.setBalance(JsonUtil.getString(jsonData, "balance"));
		return token;
	}
}
