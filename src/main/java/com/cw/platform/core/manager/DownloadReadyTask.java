/*
 * Runnable posted when storage permission is already held. It starts the download through
 * DownloadAppManager.access$1300, with the task plus the activity, force flag and listener from
 * DownloadTaskCallback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.DownloadTask;

class DownloadReadyTask implements Runnable {
    final DownloadTaskCallback taskCallback;
    final DownloadTask task;

    DownloadReadyTask(DownloadTaskCallback taskCallback, DownloadTask task) {
        this.taskCallback = taskCallback;
        this.task = task;
    }

    @Override
    public void run() {
        // Same download start as DownloadStartTask, but with the task captured directly
        // instead of after a Boolean result.
        DownloadAppManager.access$1300(taskCallback.activity, task, taskCallback.force, taskCallback.listener);
    }
}
