package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.UserData;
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

	public UserParser(Context context, int requestId,
			ResponseListener<UserData> listener) {
		super(context, requestId, listener);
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
		// A result that is not a UserData throws ClassCastException, reported as 2002. Null
		// reaches onSuccess as null.
		return (UserData) JniLib1590485208.cL(this, jsonData, 518);
	}
}
