/*
 * Makes two lookups against the PackageManager: whether a package name resolves to installed
 * package info, and the host app's visible label as text.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-app helpers.
 */
public class PackageUtils {

    private PackageUtils() {
    }

    /**
     * True when the package is installed on the device.
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        try {
            // Flags 0 asks for the bare PackageInfo; only whether this lookup throws matters.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The host app's label.
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        // loadLabel falls back to the package name when the application sets no label.
        return context.getApplicationInfo().loadLabel(pm).toString();
    }
}
