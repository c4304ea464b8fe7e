package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import com.cw.platform.core.util.LogUtil;

/**
 * A notice page of NoticeActivity: its own layout (no title bar), with back and close buttons in
 * the roles of the web page's left and right title buttons, over the same web handling. The
 * notice is an address, or text shown as a page.
 */
public abstract class NoticeFragment extends BaseCommonWebFragment {

    private static final String TAG = LogUtil.makeTag("NoticeFragment");
    private static final String PAGE_NAME_KEY = "page_name";
    private static final String URL_KEY = "url";

    private View extraBtn;

    protected NoticeFragment withNotice(String pageName, String url) {
        Bundle args = new Bundle();
        args.putString(PAGE_NAME_KEY, pageName);
        args.putString(URL_KEY, url);
        setArguments(args);
        return this;
    }

    /**
     * The name the layout and its views start with, e.g. "notice_normal" for
     * cw_fragment_notice_normal and cw_notice_normal_webview.
     */
    protected abstract String getViewPrefix();

    /**
     * The page's own button besides back and close, by its name after the prefix, or null.
     */
    protected String getExtraButtonName() {
        return null;
    }

    protected void onExtraButtonClick() {
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_" + getViewPrefix();
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        String prefix = "cw_" + getViewPrefix();
        titleLeftBtn = findViewInView(contentView, prefix + "_back_btn");
        titleLeftBtn.setOnClickListener(this);
        titleRightBtn = findViewInView(contentView, prefix + "_close_btn");
        titleRightBtn.setOnClickListener(this);
        progressBar = findViewInView(contentView, prefix + "_progress_bar");
        webView = findViewInView(contentView, prefix + "_webview");
        if (getExtraButtonName() != null) {
            extraBtn = findViewInView(contentView, prefix + "_" + getExtraButtonName());
            extraBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (extraBtn != null && v.equals(extraBtn)) {
            onExtraButtonClick();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void initWebContent() {
        String notice = getArguments().getString(URL_KEY);
        if (URLUtil.isNetworkUrl(notice)) {
            webView.loadUrl(notice);
        } else {
            webView.loadDataWithBaseURL(null, notice, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onJsCall(String comm, String param, String result) {
        LogUtil.d(TAG, "onJsCall: %s -> %s", comm, result);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public String getPageName() {
        return getArguments().getString(PAGE_NAME_KEY);
    }
}
