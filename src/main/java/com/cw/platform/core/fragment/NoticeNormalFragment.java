package com.cw.platform.core.fragment;

/**
 * The announcement notice (NoticeActivity.TYPE_ANNOUNCEMENT).
 */
public class NoticeNormalFragment extends NoticeFragment {

    public static NoticeNormalFragment newInstance(String pageName, String url) {
        return (NoticeNormalFragment) new NoticeNormalFragment().withNotice(pageName, url);
    }

    @Override
    protected String getViewPrefix() {
        return "notice_normal";
    }
}
