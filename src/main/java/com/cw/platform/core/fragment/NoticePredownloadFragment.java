package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The pre-download notice (NoticeActivity.TYPE_UPDATE), with a button that reloads the page.
 */
public class NoticePredownloadFragment extends NoticeFragment {

    private ImageView refreshBtn;

    public static NoticePredownloadFragment newInstance(String pageName, String url) {
        return (NoticePredownloadFragment) new NoticePredownloadFragment().withNotice(pageName, url);
    }

    @Override
    protected String getViewPrefix() {
        return "notice_predownload";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        super.bindViews(contentView, savedInstanceState);
        refreshBtn = findViewInView(contentView, "cw_notice_predownload_refresh_btn");
        refreshBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(refreshBtn)) {
            webView.reload();
        } else {
            super.onClick(v);
        }
    }
}
