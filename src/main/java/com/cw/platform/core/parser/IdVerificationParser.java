/*
 * Maps a successful ID verification response to a BirthdayBean holding only the birthday; the base
 * parse reaches parseData after a 200 status and passes the bean to onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.BirthdayBean;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class IdVerificationParser extends ResponseParser<BirthdayBean> {

	private static final String TAG = LogUtil.makeTag("IdVerificationParser");

	public IdVerificationParser(Context context, int apiType,
			ResponseListener<BirthdayBean> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BirthdayBean parseData(JSONObject jsonData) throws JSONException {
		return parseIdVerification(jsonData);
	}

	protected BirthdayBean parseIdVerification(JSONObject jsonData) {
		BirthdayBean bean = new BirthdayBean();
		// The birthday stays the string the server sent; nothing here parses or checks it as a
		// date.
		bean.setBirthday(JsonUtil.getString(jsonData, "birthday"));
		return bean;
	}

}
