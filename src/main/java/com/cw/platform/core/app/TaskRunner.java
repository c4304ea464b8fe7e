package com.cw.platform.core.app;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.TaskLimiter;

import java.util.List;

public class TaskRunner {

    /**
     * volatile lets threads that skip the lock see a fully built instance.
     */
    private static volatile TaskRunner instance;

    private TaskRunner() {
    }

    /**
     * Double-checked lazy init creates at most one instance.
     */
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
        JniLib1590485208.cV(this, task, 1008);
    }

    /**
     * A null list is ignored. Each task is fetched through getExecutor on every iteration and
     * passed on as is.
     */
    public void executeAll(List<Runnable> tasks) {
        if (tasks == null) {
            return;
        }
        for (Runnable task : tasks) {
            getExecutor().execute(task);
        }
    }

    private TaskLimiter getExecutor() {
        return (TaskLimiter) JniLib1590485208.cL(this, 1009);
    }
}
