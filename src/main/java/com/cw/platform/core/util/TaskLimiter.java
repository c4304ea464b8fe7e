/*
 * Wraps a fixed-size ThreadPoolExecutor whose bounded queue and logging rejection handler enforce
 * the task limits; execute hands tasks straight to it. runDelayed is a separate static helper. It
 * times the delay on the main Handler, then runs the task there or on a new thread.
 */
package com.cw.platform.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A small executor that holds at most maxTasks tasks (running plus waiting) and runs at most
 * maxRunning of them at the same time. A task handed in while maxTasks are already held is
 * dropped.
 * <p>
 * MessageQueue uses (2, 1): one drain runs, one more waits, and further drains are dropped
 * because the waiting one will pick up every message queued by then.
 */
public class TaskLimiter {
    private static final String TAG = LogUtil.makeTag("TaskLimiter");
    /**
     * Idle worker threads end after this many seconds.
     */
    private static final long KEEP_ALIVE_SECONDS = 30L;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final ThreadPoolExecutor executor;

    /**
     * @param maxTasks   most tasks held at once, running and waiting together
     * @param maxRunning most tasks running at the same time
     */
    public TaskLimiter(int maxTasks, int maxRunning) {
        // For example, (2, 1) gives one queue slot. Any maxTasks not above maxRunning, such as (3,
        // 3), gives a SynchronousQueue, which holds nothing, so a task is dropped unless a thread
        // is free or can still be started.
        int waiting = maxTasks - maxRunning;
        BlockingQueue<Runnable> queue = waiting > 0
                ? new LinkedBlockingQueue<Runnable>(waiting)
                : new SynchronousQueue<Runnable>();
        // Core and maximum sizes are equal, so no threads beyond maxRunning are created and the
        // queue bound is the only buffer. maxRunning must be at least 1, or the constructor throws
        // IllegalArgumentException.
        executor = new ThreadPoolExecutor(maxRunning, maxRunning, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, queue, new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable task, ThreadPoolExecutor pool) {
                        // A dropped task is only logged; the caller is not told it was discarded.
                        LogUtil.d(TAG, "execute: limit reached, task dropped: " + task);
                    }
                });
        // Lets even core threads end after the keep-alive, so an idle limiter holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Runs the task on a worker thread, or drops it when the limit is reached.
     */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * Runs the task once after delayMs milliseconds, on the main thread when onMainThread is true,
     * otherwise on a new background thread.
     */
    public static void runDelayed(final Runnable task, long delayMs, boolean onMainThread) {
        if (onMainThread) {
            MAIN_HANDLER.postDelayed(task, delayMs);
        } else {
            MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Starts a new thread per call; it is not pooled and not counted against any
                    // limiter's limits.
                    new Thread(task, "TaskLimiter-delayed").start();
                }
            }, delayMs);
        }
    }
}
