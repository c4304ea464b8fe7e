/*
 * Runnable posted by DownloadPermissionCallback once permission is granted. It makes the same
 * DownloadAppManager.access$1300 call as DownloadReadyTask, reaching its values one level further
 * out.
 */
package com.cw.platform.core.manager;

class DownloadStartTask implements Runnable {
    final DownloadPermissionCallback resultCallback;

    DownloadStartTask(DownloadPermissionCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        // Takes the task from the enclosing SimpleCallback and the rest from its DownloadTask
        // callback before starting doDownload.
        DownloadAppManager.access$1300(resultCallback.taskCallback.activity, resultCallback.task, resultCallback.taskCallback.force, resultCallback.taskCallback.listener);
    }
}
