package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化解析类
 */
public class InitParser extends ResponseParser<InitData> {

	/**
	 * Delivers InitData to onSuccess on status 200. Any other status goes to onError with the
	 * server's code and message.
	 */
	private static final String TAG = LogUtil.makeTag("InitParser");

	public InitParser(Context context, int requestId,
			ResponseListener<InitData> listener) {
		super(context, requestId, listener);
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
		// A result that is not an InitData throws ClassCastException, reported as 2002. Null
		// reaches onSuccess as null.
		return (InitData) JniLib1590485208.cL(this, jsonData, 510);
	}

}
