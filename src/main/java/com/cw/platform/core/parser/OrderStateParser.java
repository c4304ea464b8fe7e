/*
 * Parser for the order-state reply. The shared ResponseParser base handles the listener, and this
 * class only turns the data object into an OrderInfo. parseData delegates to parseOrderState,
 * which is protected and so can be overridden to read more fields.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers an OrderInfo to onSuccess on status 200. Any other status goes to onError with the
 * server's code and message.
 */
public class OrderStateParser extends ResponseParser<OrderInfo> {

	private static final String TAG = LogUtil.makeTag("VoucherBalanceParser");

	public OrderStateParser(Context context, int apiType,
								ResponseListener<OrderInfo> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected OrderInfo parseData(JSONObject jsonData) throws JSONException {
		return parseOrderState(jsonData);
	}

	protected OrderInfo parseOrderState(JSONObject jsonData) throws JSONException {
		OrderInfo info = new OrderInfo();
		// A missing or null ordernum gives an empty id, not an exception. A missing orderstatus
		// gives 0, which reads the same as unpaid.
		info.setOrderId(JsonUtil.getString(jsonData, "ordernum"));
		// 0 unpaid, 1 paid. Not "status", which the envelope already uses for 200.
		info.setStatus(JsonUtil.getInt(jsonData, "orderstatus"));
		return info;
	}

}
