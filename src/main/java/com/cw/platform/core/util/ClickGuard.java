/*
 * Global tap throttle with one static timestamp shared by every caller. A tap accepted on one view
 * therefore blocks taps on every other view for the interval.
 */
package com.cw.platform.core.util;

import android.os.SystemClock;

/**
 * Drops repeated taps: a click that comes within a short interval of the last accepted click is
 * reported as fast.
 */
public class ClickGuard {
    /**
     * Clicks closer than this to the last accepted one are dropped.
     */
    private static final long MIN_INTERVAL_MS = 500L;

    private static long lastClickTime;

    private ClickGuard() {
    }

    /**
     * @return true when the click should be dropped; false when it is accepted, which also makes
     * it the click the next one is measured against
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: a tap accepted at 1000 ms marks the time. A tap at 1400 ms gives 400 < 500, so
        // it is dropped without moving the mark, and a tap at 1500 ms is accepted.
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
