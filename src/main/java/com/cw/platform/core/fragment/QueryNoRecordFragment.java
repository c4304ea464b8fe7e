/*
 * A fixed empty-list page: only its layout and page name matter. All setup hooks are empty, and
 * back leaves through exit as the list pages do.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * The page QueryPayActivity and QueryVoucherActivity show for an empty list.
 */
public class QueryNoRecordFragment extends BaseFragment {
    public static final String PAGE_NAME = "QueryNoRecord";

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_no_record";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void handleBack() {
        exit();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
