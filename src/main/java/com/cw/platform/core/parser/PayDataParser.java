package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值下单接口解析类
 */
public class PayDataParser extends ResponseParser<RequestInfo> {

	private static final String TAG = LogUtil.makeTag("PayDataParser");

	public PayDataParser(Context context, int apiType,
						 ResponseListener<RequestInfo> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected boolean shouldDecodeUrl() {
		// The pay answer is not URL-encoded: its params (an order string or a pay page address)
		// carry their own %-escapes and '+', which a decode would change. The raw string goes
		// straight to JSONObject.
		return false;
	}

	@Override
	protected RequestInfo parseData(JSONObject jsonData) throws JSONException {
		return parsePayData(jsonData);
	}

	protected RequestInfo parsePayData(JSONObject jsonData)
			throws JSONException {
		// What the pay channel needs to take the payment for the order just placed.
		RequestInfo info = new RequestInfo();
		info.setUrl(JsonUtil.getString(jsonData, "url"));
		info.setMethod(JsonUtil.getString(jsonData, "method"));
		info.setSessionId(JsonUtil.getString(jsonData, "sessionid"));
		info.setSign(JsonUtil.getString(jsonData, "sign"));
		info.setParams(JsonUtil.getString(jsonData, "params"));
		info.setBody(JsonUtil.getString(jsonData, "body"));
		info.setContentType(JsonUtil.getString(jsonData, "contenttype"));
		return info;
	}

}
