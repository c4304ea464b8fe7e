/*
 * One shared instance holds at most one SecondsCountdown. start either creates and starts a
 * countdown or joins the running one, cancel only drops a listener, and reset stops the countdown
 * and forgets it. The methods synchronize on the instance, so start and reset cannot interleave
 * while the timer field is replaced.
 */
package com.cw.platform.core.util;

/**
 * Keeps the resend countdown for SMS codes, shared by every screen: a screen that comes back while
 * the countdown runs is attached to it instead of starting a new one.
 */
public class SmsCodeTimer {
    private static final String TAG = LogUtil.makeTag("SmsManager");

    private static volatile SmsCodeTimer instance;

    private SecondsCountdown timer;

    private SmsCodeTimer() {
    }

    public static SmsCodeTimer getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (SmsCodeTimer.class) {
                if (instance == null) {
                    instance = new SmsCodeTimer();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a countdown of the given seconds with this listener, or, when one is still running,
     * attaches the listener to it. The listener is called on the main thread.
     */
    public synchronized void start(int seconds, SecondsCountdown.Listener listener) {
        // While a countdown runs, the seconds argument is ignored. For example, start(60, b) ten
        // seconds into a 60-second run shows b 50, not 60.
        if (timer != null && timer.isRunning()) {
            LogUtil.d(TAG, "start: countdown running, listener attached");
            timer.attach(listener);
            return;
        }
        // A finished countdown is replaced rather than restarted, so its old listener is not
        // carried over.
        timer = new SecondsCountdown(seconds);
        timer.attach(listener);
        timer.start();
    }

    /**
     * Detaches the listener; the countdown itself goes on.
     */
    public synchronized void cancel(SecondsCountdown.Listener listener) {
        if (timer != null) {
            timer.detach(listener);
        }
    }

    /**
     * Stops the countdown, so the next start begins a new one.
     */
    public synchronized void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
