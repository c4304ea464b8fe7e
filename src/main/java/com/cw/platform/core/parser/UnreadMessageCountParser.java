/*
 * Reads the unread message count from a successful response and passes it, boxed as an Integer, to
 * onSuccess; the base parse calls parseData only after a 200 status.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未读消息解析类
 */
public class UnreadMessageCountParser extends ResponseParser<Integer> {

	private static final String TAG = LogUtil.makeTag("UnreadMessageCountParse");

	public UnreadMessageCountParser(Context context, int apiType,
			ResponseListener<Integer> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected Integer parseData(JSONObject jsonData) throws JSONException {
		return parseUnreadMessageCount(jsonData);
	}

	/**
	 * getInt also accepts a numeric string such as "3", converting it to 3.
	 */
	protected Integer parseUnreadMessageCount(JSONObject jsonData)
			throws JSONException {
		// "count" is required: a missing or non-numeric one throws and the response ends as 2002.
		return jsonData.getInt("count");
	}

}
