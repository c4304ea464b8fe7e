/*
 * Builds the list of pay channels from a successful response. Each entry of paytypelist becomes a
 * PayType whose rate is scaled by the init density. The entry is then kept only if it is valid and
 * its partner and type ids are not already in the list. Entries keep the server's order.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付列表数据解析类
 */
public class PayListParser extends ResponseParser<PayListData> {

	private static final String TAG = LogUtil.makeTag("PayListParser");

	public PayListParser(Context context, int apiType,
						 ResponseListener<PayListData> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected PayListData parseData(JSONObject jsonData) throws JSONException {
		return parsePayList(jsonData);
	}

	protected PayListData parsePayList(JSONObject jsonData)
			throws JSONException {
		// Read once before the loop; every rate below is multiplied by it.
		float density = DataManager.getInstance().getInitData(appContext)
				.getDensity();

		PayListData payListData = new PayListData();
		List<PayType> result = new ArrayList<PayType>();

		// 支付方式列表
		JSONArray array = jsonData.getJSONArray("paytypelist");
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			PayType payType = new PayType();
			payType.setCategory(JsonUtil.getInt(object, "partnerid"));
			payType.setId(JsonUtil.getInt(object, "typeid"));
			payType.setName(JsonUtil.getString(object, "typename"));
			// A non-numeric typerate makes parseFloat throw, which parse also reports as 2002; a
			// rate of "0.9" with density 2.0 gives 1.8.
			payType.setDiscount(Float
					.parseFloat(JsonUtil.getString(object, "typerate")) * density);
			// Duplicates are checked only against entries already kept, so an invalid entry does
			// not block a later valid one with the same ids.
			if (!isDuplicatePayType(result, payType) && isValidPayType(payType)) {
				result.add(payType);
			}
		}
		payListData.setPayTypes(result);
		return payListData;
	}

	/**
	 * 检查列表中是否已包含该支付类型
	 *
	 * @return 已包含则返回true，否则返回false
	 */
	private boolean isDuplicatePayType(List<PayType> sources, PayType target) {
		if (target == null) {
			// 目标不能为空
			return true;
		}
		if (sources != null && !sources.isEmpty()) {
			for (PayType payType : sources) {
				if (payType.getCategory() == target.getCategory()
						&& payType.getId() == target.getId()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 检查一个支付类型是否是有效的
	 *
	 * A channel is offered only with a name and a rate above zero.
	 */
	private boolean isValidPayType(PayType payType) {
		return !StringUtils.isEmpty(payType.getName()) && payType.getDiscount() > 0;
	}

}
