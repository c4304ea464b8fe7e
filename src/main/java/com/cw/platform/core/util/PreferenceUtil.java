/*
 * Every getter goes through getValue, which reads the app's manifest meta-data Bundle from the
 * PackageManager again on each call and then converts the raw object by its type. A missing key, a
 * missing Bundle and a failed lookup all give null, so callers get their default.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the game's SDK settings from the {@code <meta-data>} entries of its manifest
 * {@code <application>}. Numbers and booleans there arrive typed (android:value="1" is an
 * Integer), so each getter also accepts the value as text.
 */
public class PreferenceUtil {
    private static final String TAG = LogUtil.makeTag("PreferenceUtil");

    private PreferenceUtil() {
    }

    /**
     * The value as text, or null when the key is missing.
     */
    public static String getString(Context context, String key) {
        Object value = getValue(context, key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * A Boolean value, or the text "true"/"false"; def when the key is missing.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        Object value = getValue(context, key);
        if (value == null) {
            return def;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only text equal to "true", ignoring case, gives true. An Integer 1 becomes "1" and reads
        // as false.
        return Boolean.parseBoolean(value.toString());
    }

    /**
     * An Integer value, or its text; def when the key is missing.
     */
    public static int getInt(Context context, String key, int def) {
        Object value = getValue(context, key);
        if (value == null) {
            return def;
        }
        if (value instanceof Integer) {
            return (Integer) value;
        }
        // trim lets " 42 " read as 42. Text that is not a whole number, such as a Float 1.5 turned
        // into "1.5", makes parseInt throw NumberFormatException.
        return Integer.parseInt(value.toString().trim());
    }

    private static Object getValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only when the app's own package name cannot be resolved; the failure is
            // logged and then treated as a missing key.
            LogUtil.e(TAG, "getValue: " + key, e);
            return null;
        }
    }
}
