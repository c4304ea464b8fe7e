package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.bangcle.andJni.JniLib1590485208;

class UpdateActivity$5 extends UnderlineSpan {
    final UpdateActivity activity;

    UpdateActivity$5(UpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * super.updateDrawState is not called here, so the delegated call alone decides how the span
     * is drawn.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        JniLib1590485208.cV(this, textPaint, 335);
    }
}
