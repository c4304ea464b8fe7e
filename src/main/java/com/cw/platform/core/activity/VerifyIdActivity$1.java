package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


class VerifyIdActivity$1 extends ClickableSpan {
    final VerifyIdActivity activity;

    VerifyIdActivity$1(VerifyIdActivity activity) {
        this.activity = activity;
    }

    /**
     * Click handling for the linked part of the hint text built by buildHint.
     */
    @Override
    public void onClick(View widget) {
        HelpActivity.start(activity);
    }

    /**
     * super.updateDrawState is not called: the link is drawn in the link colour without underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
