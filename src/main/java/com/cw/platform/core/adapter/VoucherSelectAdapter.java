/*
 * Lists vouchers for selection. Each row shows a selection mark, the voucher's value and a state
 * label, and one row is marked as selected by index. The value text is a discount or a money
 * amount depending on the voucher type, and both texts are coloured whole through buildSpan.
 * setSelected moves the mark and redraws; an index outside the list, such as -1, leaves every row
 * unselected.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResourceUtil;

import java.util.List;

/**
 * Voucher list that keeps a selected and an unselected icon id, plus the row selected by the
 * caller.
 */
public class VoucherSelectAdapter extends BaseAdapter {

	private Context context;
	private List<Voucher> vouchers;
	private int selectedPosition;
	/**
	 * Both icons are looked up once in the constructor, so getView only swaps ids.
	 */
	private int selectedIconId;
	private int unselectedIconId;
	
	@Override
	public Object getItem(int position) {
		return getVoucher(position);
	}

	public VoucherSelectAdapter(Context context, int selectedPosition,
							   List<Voucher> vouchers) {
		this.context = context;
		this.selectedPosition = selectedPosition;
		this.vouchers = vouchers;

		this.selectedIconId = ResourceUtil
				.getDrawableId(context, "cw_pay_voucher_list_seleted_iv");
		this.unselectedIconId = ResourceUtil.getDrawableId(context,
				"cw_pay_voucher_list_unseleted_iv");
	}

	private Spannable buildSpan(String title, int start, String highlight, int color) {
		// Colours the first highlight found in title at or after start; without one, title stays plain.
		Spannable span = new SpannableString(title);
		int from = title.indexOf(highlight, start);
		// indexOf finds an empty highlight at start, so the length check keeps an empty highlight
		// from producing a zero-length span.
		if (from >= 0 && highlight.length() > 0) {
			span.setSpan(new ForegroundColorSpan(color), from, from + highlight.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}


	private Spannable buildHeaderSpan(String text) {
		// The highlight is the whole text, so the entire value is coloured.
		return buildSpan(text, 0, text, 0xFFFF0100);
	}

	private Spannable buildFooterSpan(String used) {
		return buildSpan(used, 0, used, 0xFFA6A5AA);
	}

	@Override
	public int getCount() {
		// A null list shows as empty; getVoucher does not check, relying on positions staying
		// below this count.
		return vouchers == null ? 0 : vouchers.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = ResourceUtil.inflate(context, "cw_pay_voucher_list_item", null);
		}
		Voucher voucher = getVoucher(position);
		boolean selected = position == selectedPosition;
		ImageView mark = ResourceUtil.findChildView(convertView, "cw_voucher_list_selected_iv");
		mark.setImageResource(selected ? selectedIconId : unselectedIconId);
		// Type 2 takes a percentage off, the others a fixed amount.
		String value = voucher.getType() == 2
				? ResourceUtil.getFormattedString(context, "cw_discount", voucher.getDiscount())
				: ResourceUtil.getFormattedString(context, "cw_money_with_symbol", voucher.getAmount());
		TextView desc = ResourceUtil.findChildView(convertView, "cw_voucher_list_desc_tv");
		desc.setText(buildHeaderSpan(value));
		TextView state = ResourceUtil.findChildView(convertView, "cw_voucher_list_original_tv");
		// The selected row reads as selected and every other row as available; both use the same
		// footer colour.
		state.setText(buildFooterSpan(ResourceUtil.getString(context,
				selected ? "cw_voucher_selected" : "cw_voucher_available")));
		return convertView;
	}

	public void setSelected(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	public Voucher getVoucher(int index) {
		return vouchers.get(index);
	}

}
