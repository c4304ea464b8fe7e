/*
 * Turns a successful voucher response into a VoucherList: each object of the clist array becomes a
 * Voucher, in the server's order.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayVoucherListParser extends ResponseParser<VoucherList> {

	private static final String TAG = LogUtil.makeTag("PayVoucherListParser");

	public PayVoucherListParser(Context context, int apiType,
			ResponseListener<VoucherList> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected VoucherList parseData(JSONObject jsonData) throws JSONException {
		return parsePayVoucherList(jsonData);
	}

	protected VoucherList parsePayVoucherList(JSONObject jsonData)
			throws JSONException {
		List<Voucher> vouchers = new ArrayList<Voucher>();
		// getJSONArray throws when clist is missing, ending the response as 2002; an empty array
		// gives an empty list.
		JSONArray vArray = jsonData.getJSONArray("clist");
		if (vArray != null && vArray.length() > 0) {
			for (int i = 0; i < vArray.length(); i++) {
				JSONObject obj = vArray.getJSONObject(i);

				Voucher voucher = new Voucher();
				// type and useflag are read as ints; every other field stays a string.
				voucher.setType(JsonUtil.getInt(
						obj, "type")); // 类型
				voucher.setState(JsonUtil.getInt(
						obj, "useflag")); // 是否可用
				voucher.setCode(JsonUtil.getString(obj,
						"cid")); // 兑换码
				voucher.setTitle(JsonUtil.getString(obj,
						"title")); // 标题
				// From here the keys do not match the setters: bill fills the description, balance
				// the expire time, dt the link and des the amount; VoucherListDataParser uses the
				// same mapping, so change both together.
				voucher.setDescription(JsonUtil.getString(obj,
						"bill"));
				voucher.setExpireTime(JsonUtil.getString(obj,
						"balance"));
				voucher.setLink(JsonUtil.getString(obj,
						"dt"));
				voucher.setAmount(JsonUtil.getString(obj,
						"des"));

				vouchers.add(voucher);
			}
		}
		VoucherList data = new VoucherList();
		data.setVouchers(vouchers);
		return data;
	}

}
