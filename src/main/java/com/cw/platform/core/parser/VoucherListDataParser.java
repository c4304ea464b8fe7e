/*
 * Splits a successful voucher response into two lists: objects of clist become the usable
 * vouchers, objects of record the unusable ones. Both loops map each object to a Voucher the same
 * way, keys and setters included, and both lists keep the server's order.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherGroups;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherListDataParser extends
		ResponseParser<VoucherGroups> {

	private static final String TAG = LogUtil.makeTag("VoucherListDataParser");

	public VoucherListDataParser(Context context, int apiType,
			ResponseListener<VoucherGroups> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected VoucherGroups parseData(JSONObject jsonData)
			throws JSONException {
		return parseVoucherListData(jsonData);
	}

	protected VoucherGroups parseVoucherListData(JSONObject jsonData)
			throws JSONException {
		List<Voucher> usableCouponList = new ArrayList<Voucher>();
		// Required: getJSONArray throws on a missing clist and parse reports 2002; an empty array
		// gives an empty usable list.
		JSONArray clistArray = jsonData.getJSONArray("clist");
		if (clistArray != null && clistArray.length() > 0) {
			for (int i = 0; i < clistArray.length(); i++) {
				JSONObject obj = clistArray.getJSONObject(i);

				Voucher voucher = new Voucher();
				voucher.setType(JsonUtil.getInt(obj, "type")); // 类型
				voucher.setState(JsonUtil.getInt(obj, "useflag")); // 是否可用
				voucher.setCode(JsonUtil.getString(obj, "cid")); // 兑换码
				voucher.setTitle(JsonUtil.getString(obj, "title")); // 标题
				// bill fills the description, balance the expire time, dt the link and des the
				// amount; PayVoucherListParser reads clist with this same mapping.
				voucher.setDescription(JsonUtil.getString(obj, "bill"));
				voucher.setExpireTime(JsonUtil.getString(obj, "balance"));
				voucher.setLink(JsonUtil.getString(obj, "dt"));
				voucher.setAmount(JsonUtil.getString(obj, "des"));

				usableCouponList.add(voucher);
			}
		}
		List<Voucher> unusableCouponList = new ArrayList<Voucher>();
		// Read only after clist is done, so a missing record array fails the whole response even
		// when clist parsed.
		JSONArray recordArray = jsonData.getJSONArray("record");
		if (recordArray != null && recordArray.length() > 0) {
			for (int i = 0; i < recordArray.length(); i++) {
				JSONObject obj = recordArray.getJSONObject(i);

				Voucher voucher = new Voucher();
				voucher.setType(JsonUtil.getInt(obj, "type")); // 类型
				voucher.setState(JsonUtil.getInt(obj, "useflag")); // 是否可用
				voucher.setCode(JsonUtil.getString(obj, "cid")); // 兑换码
				voucher.setTitle(JsonUtil.getString(obj, "title")); // 标题
				// Same key mapping as the usable loop; a change to one loop must be made in the
				// other.
				voucher.setDescription(JsonUtil.getString(obj, "bill"));
				voucher.setExpireTime(JsonUtil.getString(obj, "balance"));
				voucher.setLink(JsonUtil.getString(obj, "dt"));
				voucher.setAmount(JsonUtil.getString(obj, "des"));

				unusableCouponList.add(voucher);
			}
		}

		// With an empty record array the unusable list is set empty, not left unset.
		VoucherGroups data = new VoucherGroups();
		data.setUsableVouchers(usableCouponList);
		data.setUnusableVouchers(unusableCouponList);
		return data;
	}

}
