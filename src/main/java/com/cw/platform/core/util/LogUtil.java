/*
 * Thin wrapper over android.util.Log. makeTag builds the prefixed tags that other classes keep in
 * static TAG fields, and d, w and e pass straight through to Log with no level filtering of their
 * own.
 */
package com.cw.platform.core.util;

import android.util.Log;

/**
 * Static logger. All SDK tags share one prefix, so the SDK's lines can be filtered together.
 */
public class LogUtil {
    private static final String TAG_PREFIX = "CW_";

    private LogUtil() {
    }

    /**
     * Builds the log tag for a class, for example "PayManager" gives "CW_PayManager".
     */
    public static String makeTag(String name) {
        return TAG_PREFIX + name;
    }

    /**
     * Debug line. With arguments the message is a String.format pattern; without, it is logged
     * as it is, so a '%' in plain text is safe.
     */
    public static void d(String tag, String format, Object... args) {
        // Example: d(tag, "saved %s", true) logs "saved true".
        String msg = (args == null || args.length == 0) ? format : String.format(format, args);
        Log.d(tag, msg);
    }

    /**
     * Warning line; tr may be null.
     */
    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    /**
     * Error line; tr may be null.
     */
    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
