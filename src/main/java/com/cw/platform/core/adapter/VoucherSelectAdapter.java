package com.cw.platform.core.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResourceUtil;

import java.util.List;

/**
 * Voucher list that keeps a selected and an unselected icon id, plus a mode value supplied by the
 * caller.
 */
public class VoucherSelectAdapter extends BaseAdapter {

	private Context context;
	private List<Voucher> vouchers;
	private int mode;
	private int selectedIconId;
	private int unselectedIconId;
	
	@Override
	public Object getItem(int position) {
		return getVoucher(position);
	}

	/**
	 * The vouchers list is kept by reference, not copied.
	 */
	public VoucherSelectAdapter(Context context, int mode,
							   List<Voucher> vouchers) {
		this.context = context;
		this.mode = mode;
		this.vouchers = vouchers;

		// Resolved once at construction. The resource names must match the packaged drawables
		// exactly as they are spelled here.
		this.selectedIconId = ResourceUtil
				.getDrawableId(context, "cw_pay_voucher_list_seleted_iv");
		this.unselectedIconId = ResourceUtil.getDrawableId(context,
				"cw_pay_voucher_list_unseleted_iv");
	}

	private Spannable buildSpan(String title, int start, String highlight, int color) {
		return (Spannable) JniLib1590485208.cL(this, title, start, highlight, color, 26);
	}


	private Spannable buildHeaderSpan(String text) {
		return (Spannable) JniLib1590485208.cL(this, text, 27);
	}

	private Spannable buildFooterSpan(String used) {
		return (Spannable) JniLib1590485208.cL(this, used, 28);
	}

	@Override
	public int getCount() {
		return JniLib1590485208.cI(this, 21);
	}

	@Override
	public long getItemId(int position) {
		return JniLib1590485208.cJ(this, position, 22);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return (View) JniLib1590485208.cL(this, position, convertView, parent, 23);
	}

	public void setSelected(int position) {
		JniLib1590485208.cV(this, position, 24);
	}

	public Voucher getVoucher(int postion) {
		return (Voucher) JniLib1590485208.cL(this, postion, 25);
	}

}
