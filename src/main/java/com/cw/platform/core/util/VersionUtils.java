/*
 * Compares the running device's SDK_INT with the Lollipop version code.
 */
package com.cw.platform.core.util;

import android.os.Build;

/**
 * Android version checks.
 */
public class VersionUtils {

    private VersionUtils() {
    }

    /**
     * True on Android 5.0 (API 21) and later.
     */
    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
