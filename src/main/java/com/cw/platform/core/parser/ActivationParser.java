/*
 * Maps a successful activation response to an ExtraInfo that carries only the server's link id.
 * ResponseParser.parse checks the status first, so parseData here only ever sees a 200 answer.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationParser extends ResponseParser<ExtraInfo> {

	/**
	 * Returned by getTag, so the base class logs this parser's responses and errors under it.
	 */
	private static final String TAG = LogUtil.makeTag("ActivationParser");

	public ActivationParser(Context context, int apiType,
							ResponseListener<ExtraInfo> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected ExtraInfo parseData(JSONObject jsonData) throws JSONException {
		return parseActivation(jsonData);
	}

	protected ExtraInfo parseActivation(JSONObject jsonData) {
		// The answer's linkid names this device in later requests.
		ExtraInfo info = new ExtraInfo();
		info.setLinkId(JsonUtil.getString(jsonData, "linkid"));
		return info;
	}

}
