package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.adapter.VoucherAdapter;

/**
 * One tab of QueryVoucherActivity: my vouchers or the voucher records the activity holds.
 */
public class QueryVoucherFragment extends BaseFragment {
    public static final String PAGE_MY_VOUCHERS = "QueryMyVoucher";
    public static final String PAGE_VOUCHER_RECORDS = "QueryVoucherRecord";
    private static final String KEY_MINE = "mine";

    private boolean mine;
    private ListView listView;

    public static QueryVoucherFragment newInstance(boolean mine) {
        QueryVoucherFragment fragment = new QueryVoucherFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_MINE, mine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_voucher";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
        mine = getArguments().getBoolean(KEY_MINE);
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        listView = findViewInView(contentView, "cw_query_voucher_lv");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        QueryVoucherActivity host = (QueryVoucherActivity) hostActivity;
        listView.setAdapter(new VoucherAdapter(hostActivity,
                mine ? host.getMyVouchers() : host.getVoucherRecords()));
    }

    @Override
    public void handleBack() {
        exit();
    }

    @Override
    public String getPageName() {
        return getArguments().getBoolean(KEY_MINE) ? PAGE_MY_VOUCHERS : PAGE_VOUCHER_RECORDS;
    }
}
