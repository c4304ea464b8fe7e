/*
 * Shows the price, the number of vouchers and a list backed by VoucherSelectAdapter, starting from
 * the selection the caller passed. selected holds the choice on its own terms. Item taps toggle it
 * and push it to the adapter, and the OK button reads it. Close and OK both dismiss the dialog,
 * but only OK reports to the listener.
 */
package com.cw.platform.core.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.core.adapter.VoucherSelectAdapter;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResourceUtil;

import java.util.List;

/**
 * The voucher picker of the pay pages (cw_voucher_list_dialog): the vouchers that fit the price,
 * one of them or none selected; OK hands the choice (-1 for none) to the listener.
 */
public class VoucherListDialog extends Dialog implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public interface Listener {
        void onVoucherSelected(int position);
    }

    private final VoucherSelectAdapter adapter;
    private final Listener listener;
    /**
     * A position in vouchers, or -1 for none; it starts as the caller's value.
     */
    private int selected;

    public VoucherListDialog(Context context, String priceText, List<Voucher> vouchers, int selected,
                             Listener listener) {
        super(context);
        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = ResourceUtil.inflate(context, "cw_voucher_list_dialog", null);
        setContentView(view);
        this.listener = listener;
        this.selected = selected;
        adapter = new VoucherSelectAdapter(context, selected, vouchers);
        TextView price = ResourceUtil.findChildView(view, "cw_voucher_list_price_tv");
        price.setText(priceText);
        TextView amount = ResourceUtil.findChildView(view, "cw_voucher_list_amount_tv");
        // For three vouchers, cw_has_voucher is formatted with the number 3.
        amount.setText(ResourceUtil.getFormattedString(context, "cw_has_voucher", vouchers.size()));
        ListView list = ResourceUtil.findChildView(view, "cw_voucher_list_lv");
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        ResourceUtil.findChildView(view, "cw_voucher_list_close_btn").setOnClickListener(this);
        ResourceUtil.findChildView(view, "cw_voucher_list_ok_btn").setOnClickListener(this);
    }

    /**
     * A tap selects a voucher; a tap on the selected one clears the choice.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With selected 2, tapping row 2 gives -1 and tapping row 0 gives 0; the adapter redraws
        // from that value.
        selected = position == selected ? -1 : position;
        adapter.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        // One click listener serves close and OK, so the OK id is resolved by name and compared.
        if (v.getId() == ResourceUtil.getId(getContext(), "cw_voucher_list_ok_btn")) {
            listener.onVoucherSelected(selected);
        }
        // Close dismisses without calling the listener, so the caller keeps its earlier choice.
        dismiss();
    }
}
