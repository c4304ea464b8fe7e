/*
 * Maps a successful init response to an InitData with session key, sign key, API URL, display
 * density, login flag and a package name; the base parse calls parseData after a 200 status.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化解析类
 */
public class InitParser extends ResponseParser<InitData> {

	private static final String TAG = LogUtil.makeTag("InitParser");

	public InitParser(Context context, int apiType,
			ResponseListener<InitData> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected InitData parseData(JSONObject jsonData) throws JSONException {
		return parseInit(jsonData);
	}

	protected InitData parseInit(JSONObject jsonData) {
		// The session key for every later request, and what the server hands out with it.
		InitData data = new InitData();
		data.setSessionKey(JsonUtil.getString(jsonData, "key"));
		data.setSignKey(JsonUtil.getString(jsonData, "signkey"));
		data.setApiUrl(JsonUtil.getString(jsonData, "apiurl"));
		// optDouble gives 1.0 when density is missing or not a number; PayListParser multiplies
		// each pay rate by this value.
		data.setDensity((float) jsonData.optDouble("density", 1.0));
		// Only the value 1 turns the login flag on.
		data.setLogin(JsonUtil.getInt(jsonData, "login") == 1);
		data.setAppPackageName(JsonUtil.getString(jsonData, "apppackagename"));
		return data;
	}

}
