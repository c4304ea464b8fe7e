/*
 * Clears BindPhoneActivity's tip whenever the watched text changes, so a hint shown for earlier
 * input goes away as soon as the user edits; the before and after hooks do nothing.
 */
package com.cw.platform.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 绑定手机号码
 */

class CodeTextWatcher implements TextWatcher {
    /**
     * This refers back to the owning activity.
     */
    final BindPhoneActivity activity;

    CodeTextWatcher(BindPhoneActivity bindPhoneActivity) {
        activity = bindPhoneActivity;
    }

    /**
     * This is left empty. Only beforeTextChanged and onTextChanged pass the edit on.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Nothing to do before the code changes.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for typing, deletion, paste and text set from code alike.
        activity.dismissTip();
    }
}
