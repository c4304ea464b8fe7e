/*
 * Keeps the seconds left and the running flag in volatile fields and advances through a tick
 * Runnable that posts itself again on the main Handler. start resets the count, posts notifyState
 * to report the starting value, and schedules the first tick one second later. Each tick
 * decrements the count and either reports the value and reposts itself, or clears running and
 * reports the finish. attach and detach only swap the listener field, so a screen can leave and
 * return without affecting the count.
 */
package com.cw.platform.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-second countdown driven by a Handler on the main looper. The attached listener is called
 * on the main thread; the listener can be swapped or detached while the countdown keeps running.
 */
public class SecondsCountdown {

    /**
     * Receives the countdown on the main thread.
     */
    public interface Listener {
        /**
         * Called first when the countdown starts, or when a listener is attached to a running one.
         */
        void onPrepare();

        /**
         * Called with the seconds left, from the start value down to 1.
         */
        void onCountdown(int remainSeconds);

        /**
         * Called once when the seconds run out.
         */
        void onFinish();
    }

    private static final long TICK_MS = 1000L;

    /**
     * Bound to the main looper, so both Runnables and every listener call run on the main thread,
     * whichever thread calls start or attach.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int totalSeconds;
    /**
     * Each Runnable reads this field once into a local, so a detach between the null check and the
     * call cannot turn the call into a NullPointerException.
     */
    private volatile Listener listener;
    private volatile int remainSeconds;
    private volatile boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that was already dequeued when cancel ran still sees running as false here
            // and stops.
            if (!running) {
                return;
            }
            // A 3-second run goes like this: notifyState reports 3, the ticks at 1 s and 2 s
            // report 2 and 1, and the tick at 3 s reaches 0 and calls onFinish without reposting.
            remainSeconds--;
            Listener current = listener;
            if (remainSeconds <= 0) {
                running = false;
                if (current != null) {
                    current.onFinish();
                }
            } else {
                if (current != null) {
                    current.onCountdown(remainSeconds);
                }
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    /**
     * Tells the listener attached at run time that the countdown is on, and the seconds left.
     */
    private final Runnable notifyState = new Runnable() {
        @Override
        public void run() {
            Listener current = listener;
            // Skipped when the countdown was cancelled or finished before this post ran, or when
            // no listener is attached.
            if (running && current != null) {
                current.onPrepare();
                current.onCountdown(remainSeconds);
            }
        }
    };

    public SecondsCountdown(int seconds) {
        this.totalSeconds = seconds;
    }

    /**
     * Starts counting down from the seconds given to the constructor.
     */
    public void start() {
        // Drops a pending tick from an earlier run. Without this, a restart would leave two tick
        // chains running and count down two seconds per real second.
        handler.removeCallbacks(tick);
        remainSeconds = totalSeconds;
        running = true;
        handler.post(notifyState);
        handler.postDelayed(tick, TICK_MS);
    }

    /**
     * Stops the countdown; the listener is not called again.
     */
    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(notifyState);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Makes this the listener. When the countdown is already running, it is told so at once
     * (onPrepare, then onCountdown with the seconds left).
     */
    public void attach(Listener listener) {
        this.listener = listener;
        if (running) {
            handler.post(notifyState);
        }
    }

    /**
     * Detaches the listener if it is the attached one; the countdown goes on.
     */
    public void detach(Listener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
