package com.cw.platform.core.manager;

import com.cw.platform.core.bean.DownloadTask;

class DownloadAppManager$1$2 implements Runnable {
    final DownloadAppManager$1 taskCallback;
    final DownloadTask task;

    DownloadAppManager$1$2(DownloadAppManager$1 taskCallback, DownloadTask task) {
        this.taskCallback = taskCallback;
        this.task = task;
    }

    @Override
    public void run() {
        // Same download start as DownloadAppManager$1$1$1, but with the task captured directly
        // instead of after a Boolean result.
        DownloadAppManager.access$1300(taskCallback.activity, task, taskCallback.force, taskCallback.listener);
    }
}
