package com.cw.platform.core.fragment;

/**
 * The pre-download notice (NoticeActivity.TYPE_UPDATE), with a button that reloads the page.
 */
public class NoticePredownloadFragment extends NoticeFragment {

    public static NoticePredownloadFragment newInstance(String pageName, String url) {
        return (NoticePredownloadFragment) new NoticePredownloadFragment().withNotice(pageName, url);
    }

    @Override
    protected String getViewPrefix() {
        return "notice_predownload";
    }

    @Override
    protected String getExtraButtonName() {
        return "refresh_btn";
    }

    @Override
    protected void onExtraButtonClick() {
        webView.reload();
    }
}
