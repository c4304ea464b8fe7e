/*
 * A general web page fragment that loads either a given address or a WebManager platform page.
 * Both kinds go through create, which stores everything in the fragment arguments. The page index
 * tells them apart: -1 marks an address page and 0 or more a platform page. initWebContent loads
 * the page and sets the exit button from the arguments. onDestroy hands platform pages back to
 * WebManager before the fragment goes, and JavaScript calls are only logged.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;

import com.cw.platform.core.manager.WebManager;
import com.cw.platform.core.util.LogUtil;

/**
 * The web page of CommonWebActivity, ForumActivity and HelpActivity: a given address, or one of
 * the platform pages WebManager builds for the logged-in user.
 */
public class CommonWebFragment extends BaseCommonWebFragment {

    private static final String TAG = LogUtil.makeTag("CommonWebFragment");
    private static final String PAGE_NAME_KEY = "page_name";
    private static final String TITLE_KEY = "title";
    private static final String URL_KEY = "url";
    private static final String PAGE_KEY = "page";
    private static final String SHOW_EXIT_KEY = "show_exit";

    /**
     * A page at url; showExit shows the right title button, which closes the screen.
     */
    public static CommonWebFragment forUrl(String pageName, String title, String url, boolean showExit) {
        // A page of -1 marks an address page, so isPlatformPage is false for it.
        return create(pageName, title, url, -1, showExit);
    }

    /**
     * The platform page of WebManager at index page (WebManager.PAGE_FORUM, PAGE_HELP).
     */
    public static CommonWebFragment forPage(String pageName, String title, int page) {
        // A null address, as the index picks the page instead. The exit button is always shown
        // here.
        return create(pageName, title, null, page, true);
    }

    private static CommonWebFragment create(String pageName, String title, String url, int page,
                                            boolean showExit) {
        // The values are kept in the arguments so a recreated fragment reads the same page, title
        // and settings.
        Bundle args = new Bundle();
        args.putString(PAGE_NAME_KEY, pageName);
        args.putString(TITLE_KEY, title);
        args.putString(URL_KEY, url);
        args.putInt(PAGE_KEY, page);
        args.putBoolean(SHOW_EXIT_KEY, showExit);
        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isPlatformPage() {
        // Any index of 0 or more counts as a platform page; only address pages use -1.
        return getArguments().getInt(PAGE_KEY) >= 0;
    }

    @Override
    protected void initWebContent() {
        // The right title button is visible unless this hides it. Each time content is set up it
        // follows SHOW_EXIT_KEY.
        if (!getArguments().getBoolean(SHOW_EXIT_KEY)) {
            setViewHidden(titleRightBtn, true);
        }
        if (isPlatformPage()) {
            WebManager.loadPageAt(hostActivity, webView, getArguments().getInt(PAGE_KEY));
        } else {
            webView.loadUrl(getArguments().getString(URL_KEY));
        }
    }

    @Override
    public void onJsCall(String comm, String param, String result) {
        LogUtil.d(TAG, "onJsCall: %s -> %s", comm, result);
    }

    @Override
    public void onDestroy() {
        // Only platform pages were loaded through WebManager, so only they are released through
        // it. The null check covers a web view that was never bound.
        if (isPlatformPage() && webView != null) {
            WebManager.release(hostActivity, webView);
        }
        // The release runs before super.onDestroy, while the web view and host are still at hand.
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return getArguments().getString(TITLE_KEY);
    }

    @Override
    public String getPageName() {
        return getArguments().getString(PAGE_NAME_KEY);
    }
}
