/*
 * A web tab of the user center that loads the page WebManager holds for its index. The tab's tag
 * and index travel in the fragment arguments, so they survive the fragment being recreated. The
 * only JavaScript call it handles is the unread message count, which it passes to the host's
 * message red point.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.manager.WebManager;
import com.cw.platform.core.webview.JsBridge;

/**
 * A web tab of the user center (cw_fragment_center_webview): messages, gifts, forum or help, the
 * page WebManager loads for the tab's index. It has no title bar of its own.
 */
public class CenterWebFragment extends BaseCommonWebFragment {
    private static final String ARG_TAG = "tag";
    private static final String ARG_INDEX = "index";

    /**
     * @param tag   the tab's tag, which is this page's name
     * @param index the tab's index, which picks the page
     */
    public static CenterWebFragment newInstance(String tag, int index) {
        // Arguments rather than constructor fields, because the system recreates fragments through
        // the no-argument constructor.
        CenterWebFragment fragment = new CenterWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_center_webview";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        progressBar = findViewInView(contentView, "cw_center_web_progress_bar");
        webView = findViewInView(contentView, "cw_center_web_webview");
    }

    @Override
    protected void initWebContent() {
        // The index set in newInstance picks the page.
        WebManager.loadPageAt(hostActivity, webView, getArguments().getInt(ARG_INDEX));
    }

    @Override
    public void onJsCall(String comm, String param, String result) {
        // The page tells the unread message count; the message tab's red point follows it.
        if (JsBridge.METHOD_SET_UNREAD_MSG_COUNT.equals(comm) && hostActivity instanceof UserCenterActivity) {
            int count;
            try {
                count = Integer.parseInt(result);
            } catch (NumberFormatException e) {
                // A result that is not a number counts as 0 and hides the point. "3" shows it; "0"
                // or "" hides it.
                count = 0;
            }
            ((UserCenterActivity) hostActivity).showMessageRedPoint(count > 0);
        }
    }

    @Override
    protected String getTitle() {
        // An empty title, as the page has no title bar to fill.
        return "";
    }

    @Override
    public String getPageName() {
        return getArguments().getString(ARG_TAG);
    }
}
