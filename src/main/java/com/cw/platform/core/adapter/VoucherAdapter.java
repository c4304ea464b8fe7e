/*
 * Shows vouchers as cw_item_voucher_list rows with an icon, title, description, expiry, a styled
 * amount and a styled state word. The state code picks the state word and the icon. The amount is
 * put into the cw_specific_amount format, then coloured and enlarged. The state word is coloured
 * by whether it matches the available label. Both icon ids are looked up once in the constructor.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResourceUtil;

import java.util.List;

public class VoucherAdapter extends BaseAdapter {

    private Context context;
    private List<Voucher> vouchers;
    /**
     * Looked up once; usedIconId serves both used and expired vouchers.
     */
    private final int availableIconId;
    private final int usedIconId;

    @Override
    public Object getItem(int position) {
        return getVoucher(position);
    }

    public VoucherAdapter(Context context, List<Voucher> items) {
        this.context = context;
        this.vouchers = items;
        this.availableIconId = ResourceUtil
                .getDrawableId(context, "cw_voucher_available_iv");
        this.usedIconId = ResourceUtil.getDrawableId(context,
                "cw_voucher_used");
    }

    private Spannable buildSpan(String title, int start, String highlight, int color) {
        // title with highlight, found from start on, in color; title as it is when absent
        SpannableString span = new SpannableString(title);
        // indexOf colours only the first occurrence found; any later repeat stays plain.
        int from = title.indexOf(highlight, start);
        if (from >= 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + highlight.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private Spannable buildHeaderSpan(String text) {
        // the amount large, its unit small: "10元"
        String amount = text == null ? "" : text;
        Spannable span = buildSpan(ResourceUtil.getFormattedString(context, "cw_specific_amount", amount),
                0, amount, 0xFFFF0100);
        // The size span covers characters 0 to amount.length(), so it lines up with the amount
        // only when the format begins with it. An amount of "10" enlarges characters 0 and 1.
        span.setSpan(new RelativeSizeSpan(1.6f), 0, amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private Spannable buildFooterSpan(String used) {
        // the state word: red while the voucher can be used, grey after
        boolean available = used.equals(ResourceUtil.getString(context, "cw_voucher_available"));
        return buildSpan(used, 0, used, available ? 0xFFFF0100 : 0xFFA6A5AA);
    }

    @Override
    public int getCount() {
        // A null list reads as empty. getVoucher does no check of its own, so it relies on the
        // widget staying below this count.
        return vouchers == null ? 0 : vouchers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ResourceUtil.inflate(context, "cw_item_voucher_list", null);
        }
        Voucher voucher = getVoucher(position);
        // useflag: 1 usable, 0 used, anything else expired
        boolean usable = voucher.getState() == 1;
        String state = usable ? "cw_voucher_available"
                : voucher.getState() == 0 ? "cw_voucher_used" : "cw_voucher_expired";
        ImageView icon = ResourceUtil.findChildView(view, "cw_query_voucher_iv");
        icon.setImageResource(usable ? availableIconId : usedIconId);
        setText(view, "cw_query_voucher_title_tv", voucher.getTitle());
        setText(view, "cw_query_voucher_desc_tv", voucher.getDescription());
        setText(view, "cw_query_voucher_expire_tv", voucher.getExpireTime());
        setText(view, "cw_query_voucher_balance_tv", buildHeaderSpan(voucher.getAmount()));
        // The state name chosen above is turned into its label before colouring, and
        // buildFooterSpan compares against that label.
        setText(view, "cw_query_voucher_state_tv",
                buildFooterSpan(ResourceUtil.getString(context, state)));
        return view;
    }

    public Voucher getVoucher(int position) {
        return vouchers.get(position);
    }

    private static void setText(View row, String id, CharSequence text) {
        TextView view = ResourceUtil.findChildView(row, id);
        view.setText(text);
    }

}
