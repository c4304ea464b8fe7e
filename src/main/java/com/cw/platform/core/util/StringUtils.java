/*
 * Small text helpers: emptiness checks that accept null, span-based highlighting of a substring,
 * and copying plain text to the system clipboard.
 */
package com.cw.platform.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

/**
 * String helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" or whitespace only.
     */
    public static boolean isBlank(String str) {
        // trim only removes characters up to U+0020, so other Unicode spaces such as U+3000 leave
        // the string not blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Colours every occurrence of key inside src. An empty key leaves the text plain.
     */
    public static Spannable highlight(String src, String key, int color) {
        SpannableString spannable = new SpannableString(src);
        // Also prevents an endless loop, since indexOf of "" matches at every position without end
        // ever advancing.
        if (isEmpty(key)) {
            return spannable;
        }
        int start = src.indexOf(key);
        while (start >= 0) {
            int end = start + key.length();
            // Each occurrence needs its own span object, because setting an existing span again
            // moves it instead of adding a second one.
            spannable.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching from end keeps matches from overlapping. In "aaaa" with key "aa" the spans
            // cover 0-2 and 2-4, and in "aaa" only 0-2.
            start = src.indexOf(key, end);
        }
        return spannable;
    }

    /**
     * Puts text on the system clipboard under the given label.
     */
    public static void copyText(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
