package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The message notice (NoticeActivity.TYPE_EVENT), shown after login; its tips button closes it
 * like the close button.
 */
public class NoticeMessageFragment extends NoticeFragment {

    private Button tipsBtn;

    public static NoticeMessageFragment newInstance(String pageName, String url) {
        return (NoticeMessageFragment) new NoticeMessageFragment().withNotice(pageName, url);
    }

    @Override
    protected String getViewPrefix() {
        return "notice_message";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        super.bindViews(contentView, savedInstanceState);
        tipsBtn = findViewInView(contentView, "cw_notice_message_tips_btn");
        tipsBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(tipsBtn)) {
            exit();
        } else {
            super.onClick(v);
        }
    }
}
