package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值下单接口解析类
 */
public class PayDataParser extends ResponseParser<RequestInfo> {

	private static final String TAG = LogUtil.makeTag("PayDataParser");

	public PayDataParser(Context context, int requestId,
						 ResponseListener<RequestInfo> listener) {
		super(context, requestId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected boolean shouldDecodeUrl() {
		// Decides per call whether parse() URL-decodes the body. When this is false, the raw
		// string goes straight to JSONObject.
		return JniLib1590485208.cZ(this, 512);
	}

	@Override
	protected RequestInfo parseData(JSONObject jsonData) throws JSONException {
		return parsePayData(jsonData);
	}

	protected RequestInfo parsePayData(JSONObject jsonData)
			throws JSONException {
		// A result that is not a RequestInfo throws ClassCastException, reported as 2002.
		return (RequestInfo) JniLib1590485208.cL(this, jsonData, 513);
	}

}
