/*
 * Dismisses BindPhoneActivity's tip each time the watched text changes, so an old hint does not
 * linger while the user corrects the input; only onTextChanged does anything.
 */
package com.cw.platform.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 绑定手机号码
 */

class PhoneTextWatcher implements TextWatcher {
    /**
     * This refers back to the owning activity.
     */
    final BindPhoneActivity activity;

    PhoneTextWatcher(BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * This is left empty, so only the before and on callbacks react to edits.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Nothing to do before the phone changes.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs once per change, including deletions and text set from code, so the tip also hides
        // when the field is cleared.
        activity.dismissTip();
    }
}
