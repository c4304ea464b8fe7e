/*
 * Sets the decor view's system UI flags so the window draws edge to edge with the status and
 * navigation bars hidden.
 */
package com.cw.platform.core.util;

import android.view.View;
import android.view.Window;

/**
 * Status bar helpers.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode; a swipe shows them for a
     * moment. The system drops this when another window covers ours, so callers apply it again.
     */
    public static void apply(Window window) {
        // The three LAYOUT_ flags lay the content out as if the bars were absent, so it does not
        // jump or resize when a swipe brings them back.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
