/*
 * One list page serves four tabs, picked by the page key in its arguments. getPageName reads that
 * key. The layout, the list view, the adapter and which of the host's lists is shown all follow
 * from it. The host must be QueryVoucherActivity for the two voucher keys and QueryPayActivity for
 * the others, or the casts in initData throw ClassCastException.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.adapter.PayRecordAdapter;
import com.cw.platform.core.adapter.VoucherAdapter;

/**
 * One tab of QueryPayActivity (charge or consume records, cw_fragment_query_record) or of
 * QueryVoucherActivity (my vouchers or voucher records, cw_fragment_query_voucher): the list the
 * activity holds for it.
 */
public class QueryListFragment extends BaseFragment {
    public static final String PAGE_CHARGE = "QueryChargeRecord";
    public static final String PAGE_CONSUME = "QueryConsumeRecord";
    public static final String PAGE_MY_VOUCHERS = "QueryMyVoucher";
    public static final String PAGE_VOUCHER_RECORDS = "QueryVoucherRecord";
    private static final String KEY_PAGE = "page";

    private ListView listView;

    /**
     * The only place the page key is stored. A fragment made any other way has no arguments, and
     * getPageName then throws.
     */
    public static QueryListFragment newInstance(String page) {
        QueryListFragment fragment = new QueryListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isVoucherPage() {
        // Any other key, an unknown one included, counts as a record page.
        return getPageName().equals(PAGE_MY_VOUCHERS) || getPageName().equals(PAGE_VOUCHER_RECORDS);
    }

    @Override
    protected String getLayoutResName() {
        return isVoucherPage() ? "cw_fragment_query_voucher" : "cw_fragment_query_record";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        listView = findViewInView(contentView, isVoucherPage() ? "cw_query_voucher_lv" : "cw_query_record_lv");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String page = getPageName();
        if (isVoucherPage()) {
            QueryVoucherActivity host = (QueryVoucherActivity) hostActivity;
            listView.setAdapter(new VoucherAdapter(hostActivity,
                    page.equals(PAGE_MY_VOUCHERS) ? host.getMyVouchers() : host.getVoucherRecords()));
        } else {
            QueryPayActivity host = (QueryPayActivity) hostActivity;
            listView.setAdapter(new PayRecordAdapter(hostActivity,
                    page.equals(PAGE_CHARGE) ? host.getChargeRecords() : host.getConsumeRecords()));
        }
    }

    @Override
    public void handleBack() {
        exit();
    }

    @Override
    public String getPageName() {
        return getArguments().getString(KEY_PAGE);
    }
}
