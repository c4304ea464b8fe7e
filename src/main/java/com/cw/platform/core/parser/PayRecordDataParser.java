/*
 * Splits a successful record response into two lists of PayRecord: entries of the recharge array
 * go to the paid records, entries of the record array to the unpaid ones. Each entry copies the
 * same four string fields, and both lists keep the server's order.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayRecordList;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付记录数据解析类
 */
public class PayRecordDataParser extends ResponseParser<PayRecordList> {

	private static final String TAG = LogUtil.makeTag("PayRecordDataParser");

	public PayRecordDataParser(Context context, int apiType,
			ResponseListener<PayRecordList> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected PayRecordList parseData(JSONObject jsonData) throws JSONException {
		return parsePayRecordData(jsonData);
	}

	protected PayRecordList parsePayRecordData(JSONObject jsonData)
			throws JSONException {
		List<PayRecord> paidList = new ArrayList<PayRecord>();

		// Both arrays are required: getJSONArray throws on a missing key and parse reports 2002,
		// while an empty array just gives an empty list.
		JSONArray rechargeArray = jsonData.getJSONArray("recharge");
		for (int i = 0; i < rechargeArray.length(); i++) {
			JSONObject json = rechargeArray.getJSONObject(i);
			PayRecord record = new PayRecord();
			record.setBill(JsonUtil.getString(json,
					"bill"));
			record.setPayTime(JsonUtil.getString(json,
					"datetime"));
			record.setOrderNum(JsonUtil.getString(json,
					"ordernum"));
			// Status is stored as a raw string; nothing here maps it to a state.
			record.setStatus(JsonUtil.getString(
					json, "status"));
			paidList.add(record);
		}

		List<PayRecord> unpaidList = new ArrayList<PayRecord>();
		// Read after the recharge loop, so a missing record array still fails the whole response
		// even when recharge was fine.
		JSONArray list = jsonData.getJSONArray("record");
		for (int i = 0; i < list.length(); i++) {
			JSONObject json = list.getJSONObject(i);
			PayRecord record = new PayRecord();
			record.setBill(JsonUtil.getString(json,
					"bill"));
			record.setPayTime(JsonUtil.getString(json,
					"datetime"));
			record.setOrderNum(JsonUtil.getString(json,
					"ordernum"));
			record.setStatus(JsonUtil.getString(
					json, "status"));
			unpaidList.add(record);
		}

		PayRecordList payRecordList = new PayRecordList();
		payRecordList.setPaidRecords(paidList);
		payRecordList.setUnpaidRecords(unpaidList);

		return payRecordList;
	}
}
