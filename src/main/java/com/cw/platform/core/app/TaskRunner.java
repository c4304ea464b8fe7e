/*
 * Hands Runnables to one shared TaskLimiter, built on first use inside a lock so concurrent
 * callers get the same instance. executeAll submits a list in its order.
 */
package com.cw.platform.core.app;

import com.cw.platform.core.util.TaskLimiter;

import java.util.List;

public class TaskRunner {

    /**
     * Double-checked lazy singleton; volatile lets other threads see only a fully built instance.
     */
    private static volatile TaskRunner instance;

    private TaskRunner() {
    }

    public static TaskRunner getInstance() {
        if (instance == null) {
            synchronized (TaskRunner.class) {
                if (instance == null) {
                    instance = new TaskRunner();
                }
            }
        }
        return instance;
    }


    private TaskLimiter executor;

    public void execute(Runnable task) {
        getExecutor().execute(task);
    }

    public void executeAll(List<Runnable> tasks) {
        // A null list does nothing, and an empty one submits nothing.
        if (tasks == null) {
            return;
        }
        for (Runnable task : tasks) {
            getExecutor().execute(task);
        }
    }

    private TaskLimiter getExecutor() {
        // Request tasks are short and many may be handed in at once: up to 4 run together and up
        // to 64 wait.
        synchronized (this) {
            if (executor == null) {
                executor = new TaskLimiter(68, 4);
            }
            return executor;
        }
    }
}
