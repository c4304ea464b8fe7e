/*
 * Reads the orientation from the context's current Configuration; landscape, square and undefined
 * all count as not portrait.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen helpers.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * True when the current configuration is portrait.
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
