package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.cw.platform.core.app.ColorConstants;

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
        // The percent stands out in the status line.
        textPaint.setColor(ColorConstants.COLOR_RED);
        textPaint.setUnderlineText(true);
    }
}
