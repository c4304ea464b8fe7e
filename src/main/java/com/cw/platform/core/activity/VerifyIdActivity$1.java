package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bangcle.andJni.JniLib1590485208;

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
        JniLib1590485208.cV(this, widget, 388);
    }

    /**
     * super.updateDrawState is not called, so ClickableSpan's default link colour and underline
     * apply only if the delegated call sets them.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        JniLib1590485208.cV(this, ds, 389);
    }
}
