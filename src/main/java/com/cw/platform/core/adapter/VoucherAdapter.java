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
 * Adapter over Voucher rows, with separate icons for available and used vouchers.
 */
public class VoucherAdapter extends BaseAdapter {

    private Context context;
    private List<Voucher> vouchers;
    private final int availableIconId;
    private final int usedIconId;

    /**
     * Goes through getVoucher, so both methods return the same row for a position.
     */
    @Override
    public Object getItem(int position) {
        return getVoucher(position);
    }

    public VoucherAdapter(Context context, List<Voucher> items) {
        this.context = context;
        this.vouchers = items;
        // Icon ids are looked up by name once, in the constructor. The context must already
        // provide these drawables, because the lookup is not repeated for each row.
        this.availableIconId = ResourceUtil
                .getDrawableId(context, "cw_voucher_available_iv");
        this.usedIconId = ResourceUtil.getDrawableId(context,
                "cw_voucher_used");
    }

    private Spannable buildSpan(String title, int start, String highlight, int color) {
        return (Spannable) JniLib1590485208.cL(this, title, start, highlight, color, 18);
    }

    private Spannable buildHeaderSpan(String text) {
        return (Spannable) JniLib1590485208.cL(this, text, 19);
    }

    private Spannable buildFooterSpan(String used) {
        return (Spannable) JniLib1590485208.cL(this, used, 20);
    }

    @Override
    public int getCount() {
        return JniLib1590485208.cI(this, 14);
    }

    @Override
    public long getItemId(int position) {
        return JniLib1590485208.cJ(this, position, 15);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) JniLib1590485208.cL(this, position, convertView, parent, 16);
    }

    public Voucher getVoucher(int position) {
        return (Voucher) JniLib1590485208.cL(this, position, 17);
    }

}
