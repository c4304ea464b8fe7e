/*
 * When run, sets the button's text to the stored label followed by "(1)", so "OK" becomes "OK(1)".
 */
package com.cw.platform.core.fragment;

import android.widget.Button;

class CountdownTextRunnable implements Runnable {
    private final Button button;
    private final String originalText;

    CountdownTextRunnable(Button button, String originalText) {
        this.button = button;
        this.originalText = originalText;
    }

    @Override
    public void run() {
        button.setText(originalText + "(1)");
    }
}
