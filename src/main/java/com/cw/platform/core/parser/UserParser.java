package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户数据解析类
 */
public class UserParser extends ResponseParser<UserData> {

	/**
	 * Delivers UserData to onSuccess on status 200. Any other status goes to onError with the
	 * server's code and message.
	 */
	private static final String TAG = LogUtil.makeTag("UserParser");

	public UserParser(Context context, int apiType,
			ResponseListener<UserData> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected UserData parseData(JSONObject jsonData) throws JSONException {
		return parseUser(jsonData);
	}

	protected UserData parseUser(JSONObject jsonData) {
		UserData user = new UserData();
		user.setUserId(jsonData.optLong("userid"));
		user.setUsername(JsonUtil.getString(jsonData, "username"));
		user.setNickName(JsonUtil.getString(jsonData, "nickname"));
		user.setPhone(JsonUtil.getString(jsonData, "phone"));
		// 1 when a phone is bound to the account.
		user.setBound(JsonUtil.getInt(jsonData, "bindflag") == 1);
		user.setBbsId(JsonUtil.getInt(jsonData, "bbsid"));
		// What later requests of this login send to name it.
		user.setSessionId(JsonUtil.getString(jsonData, "sessionid"));
		user.setLoginToken(JsonUtil.getString(jsonData, "logintoken"));
		// 1 when payments ask for the pay password; the birthday is there once the real name is verified.
		user.setPayPasswordOn(JsonUtil.getInt(jsonData, "payflag") == 1);
		user.setBirthday(JsonUtil.getString(jsonData, "birthday"));
		return user;
	}
}
