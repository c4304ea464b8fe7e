/*
 * Web notice page whose layout and view ids all come from its type. The type picks a prefix, and
 * every id is "cw_" plus that prefix plus a fixed suffix. newInstance stores the page name, type
 * and content in the arguments, which are read again on every use and so survive recreation.
 * Clicks on the extra button are handled here; all others go to the base class's title-button
 * handling. The content loads as an address when it is a network URL and as HTML text otherwise.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import com.cw.platform.core.activity.NoticeActivity;
import com.cw.platform.core.util.LogUtil;

/**
 * A notice page of NoticeActivity: the layout of its type (no title bar), with back and close
 * buttons in the roles of the web page's left and right title buttons, over the same web
 * handling. The pre-download notice has a refresh button, the message a tips button that closes
 * it. The notice is an address, or text shown as a page.
 */
public class NoticeFragment extends BaseCommonWebFragment {

    private static final String TAG = LogUtil.makeTag("NoticeFragment");
    private static final String PAGE_NAME_KEY = "page_name";
    private static final String URL_KEY = "url";
    private static final String TYPE_KEY = "type";
    /** By notice type: the name the layout and its views start with, and the extra button. */
    private static final String[] VIEW_PREFIXES = {"notice_normal", "notice_predownload", "notice_message"};
    private static final String[] EXTRA_BUTTONS = {null, "refresh_btn", "tips_btn"};

    private View extraBtn;

    /**
     * @param type NoticeActivity.TYPE_ANNOUNCEMENT, TYPE_UPDATE or TYPE_EVENT; any other value
     *             shows as an announcement
     */
    public static NoticeFragment newInstance(String pageName, int type, String url) {
        Bundle args = new Bundle();
        args.putString(PAGE_NAME_KEY, pageName);
        // Any other type is stored as an announcement, so the later array lookups always get one
        // of the three types.
        args.putInt(TYPE_KEY, type == NoticeActivity.TYPE_UPDATE || type == NoticeActivity.TYPE_EVENT
                ? type : NoticeActivity.TYPE_ANNOUNCEMENT);
        args.putString(URL_KEY, url);
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int getType() {
        return getArguments().getInt(TYPE_KEY);
    }

    private String getViewPrefix() {
        // Reads the stored type on every call, which works after recreation without any saved
        // field.
        return VIEW_PREFIXES[getType()];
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
        // Only types with an extra button look one up; for the first type extraBtn stays null.
        if (EXTRA_BUTTONS[getType()] != null) {
            extraBtn = findViewInView(contentView, prefix + "_" + EXTRA_BUTTONS[getType()]);
            extraBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // With no extra button, or a click on any other view, the base class handles the click.
        // The update type's button reloads the page, and the remaining type's button closes it.
        if (extraBtn == null || !v.equals(extraBtn)) {
            super.onClick(v);
        } else if (getType() == NoticeActivity.TYPE_UPDATE) {
            webView.reload();
        } else {
            exit();
        }
    }

    @Override
    protected void initWebContent() {
        String notice = getArguments().getString(URL_KEY);
        // isNetworkUrl accepts only http and https addresses. Anything else, including plain text,
        // is loaded as HTML with a null base URL.
        if (URLUtil.isNetworkUrl(notice)) {
            webView.loadUrl(notice);
        } else {
            webView.loadDataWithBaseURL(null, notice, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onJsCall(String comm, String param, String result) {
        // JavaScript calls are only logged here; nothing on the page reacts to them.
        LogUtil.d(TAG, "onJsCall: %s -> %s", comm, result);
    }

    @Override
    protected String getTitle() {
        // null because the notice layouts have no title bar to fill.
        return null;
    }

    @Override
    public String getPageName() {
        return getArguments().getString(PAGE_NAME_KEY);
    }
}
