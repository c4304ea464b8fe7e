/*
 * Parses calls whose success carries no data: the base parse still checks the status and reports
 * server errors, and a 200 answer reaches onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用的响应解析类
 */
public class CommonParser extends ResponseParser<Void> {

	private static final String TAG = LogUtil.makeTag("CommonParser");

	public CommonParser(Context context, int apiType,
			ResponseListener<Void> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected Void parseData(JSONObject jsonData) throws JSONException {
		return parseCommon(jsonData);
	}

	/**
	 * Returns null, so deliverResult hands null to onSuccess.
	 */
	protected Void parseCommon(JSONObject jsonData) {
		// do nothing
		return null;
	}

}
