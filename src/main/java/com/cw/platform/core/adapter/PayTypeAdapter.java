/*
 * Lists the payment types this screen offers, each with a logo and a name, and marks one row as
 * selected. The constructor filters the given types by category, keeps them in input order and
 * records a selected and a normal logo name for each kept category. getView picks the logo by
 * whether the row is the selected one, and setSelected moves the mark and redraws the list.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
	/**
	 * Drawable names for one category; they are turned into ids only when a row is drawn.
	 */
	private static class LogoPair {
		String selectedLogo;
		String normalLogo;

		LogoPair(String selectedLogo, String normalLogo) {
			this.selectedLogo = selectedLogo;
			this.normalLogo = normalLogo;
		}
	}
	
	private List<PayType> payTypes;
	/**
	 * Index into the filtered list, not into the list passed to the constructor.
	 */
	private int selectedPosition;

	/**
	 * Keyed by category and filled for exactly the categories kept in payTypes, so getView finds a
	 * pair for every row.
	 */
	private SparseArray<LogoPair> logoMap;

	private Context context;

	@Override
	public Object getItem(int position) {
		return getPayType(position);
	}

	public PayTypeAdapter(Context context, boolean epayEnabled,
						  List<PayType> payTypes, int selectedPosition) {
		this.context = context;
		this.selectedPosition = selectedPosition;
		buildItems(payTypes, epayEnabled);
	}

	private void buildItems(List<PayType> payTypes, boolean epayEnabled) {
		this.payTypes = new ArrayList<>();
		logoMap = new SparseArray<>();
		// Null or empty input leaves an empty list, and getCount then returns 0.
		if (payTypes != null && !payTypes.isEmpty()) {
			for (PayType item : payTypes) {
				switch (item.getCategory()) {
					// Categories 1 and 21 share one logo pair, as do 34, 36 and 38. A category not
					// named in this switch is dropped, so an input of categories 99 and 1 keeps
					// only 1, which then sits at index 0.
					case 1:
					case 21:
						this.payTypes.add(item);
						logoMap.put(item.getCategory(), new LogoPair(
										"cw_paytype_logo_alipay_selected",
										"cw_paytype_logo_alipay_nomal"));
						break;
					case 34:
					case 36:
					case 38:
						this.payTypes.add(item);
						logoMap.put(item.getCategory(), new LogoPair(
										"cw_paytype_logo_weixin_selected",
										"cw_paytype_logo_weixin_normal"));
						break;
					case 2:
						this.payTypes.add(item);
						logoMap.put(item.getCategory(), new LogoPair(
										"cw_paytype_logo_tenpay_selected",
										"cw_paytype_logo_tenpay_normal"));
						break;
					case 35:
						this.payTypes.add(item);
						logoMap.put(item.getCategory(), new LogoPair(
										"cw_paytype_logo_unionpay_selected",
										"cw_paytype_logo_unionpay_nomal"));
						break;
					case 22:
						// Category 22 is kept only when the constructor's epayEnabled flag is set.
						if (epayEnabled) {
							this.payTypes.add(item);
							logoMap.put(item.getCategory(), new LogoPair(
											"cw_paytype_logo_epay_selected",
											"cw_paytype_logo_epay_nomal"));
						}
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public int getCount() {
		return payTypes.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The layout is chosen by orientation only when a row is first inflated; a reused row
			// keeps the layout it was built with.
			convertView = ResourceUtil.inflate(context, ScreenUtils.isPortrait(context)
					? "cw_pay_type_list_item" : "cw_pay_type_list_item_land", null);
		}
		PayType payType = getPayType(position);
		// The selected row shows the selected logo of its category.
		LogoPair logos = logoMap.get(payType.getCategory());
		ImageView logo = ResourceUtil.findChildView(convertView, "cw_pay_type_logo_iv");
		logo.setImageResource(ResourceUtil.getDrawableId(context,
				position == selectedPosition ? logos.selectedLogo : logos.normalLogo));
		TextView name = ResourceUtil.findChildView(convertView, "cw_pay_type_name_tv");
		name.setText(payType.getName());
		convertView.setSelected(position == selectedPosition);
		return convertView;
	}

	public PayType getPayType(int index) {
		return payTypes.get(index);
	}

	public void setSelected(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

}
