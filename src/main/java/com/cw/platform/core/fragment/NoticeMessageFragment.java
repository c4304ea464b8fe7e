package com.cw.platform.core.fragment;

/**
 * The message notice (NoticeActivity.TYPE_EVENT), shown after login; its tips button closes it
 * like the close button.
 */
public class NoticeMessageFragment extends NoticeFragment {

    public static NoticeMessageFragment newInstance(String pageName, String url) {
        return (NoticeMessageFragment) new NoticeMessageFragment().withNotice(pageName, url);
    }

    @Override
    protected String getViewPrefix() {
        return "notice_message";
    }

    @Override
    protected String getExtraButtonName() {
        return "tips_btn";
    }

    @Override
    protected void onExtraButtonClick() {
        exit();
    }
}
