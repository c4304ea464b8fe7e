package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.adapter.PayRecordAdapter;

/**
 * One tab of QueryPayActivity: the charge or the consume records the activity holds.
 */
public class QueryRecordFragment extends BaseFragment {
    public static final String PAGE_CHARGE = "QueryChargeRecord";
    public static final String PAGE_CONSUME = "QueryConsumeRecord";
    private static final String KEY_CHARGE = "charge";

    private boolean charge;
    private ListView listView;

    public static QueryRecordFragment newInstance(boolean charge) {
        QueryRecordFragment fragment = new QueryRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_CHARGE, charge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_record";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
        charge = getArguments().getBoolean(KEY_CHARGE);
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        listView = findViewInView(contentView, "cw_query_record_lv");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        QueryPayActivity host = (QueryPayActivity) hostActivity;
        listView.setAdapter(new PayRecordAdapter(hostActivity,
                charge ? host.getChargeRecords() : host.getConsumeRecords()));
    }

    @Override
    public void handleBack() {
        exit();
    }

    @Override
    public String getPageName() {
        return getArguments().getBoolean(KEY_CHARGE) ? PAGE_CHARGE : PAGE_CONSUME;
    }
}
