package com.cw.platform.core.manager;

class DownloadAppManager$1$1$1 implements Runnable {
    final DownloadAppManager$1$1 resultCallback;

    DownloadAppManager$1$1$1(DownloadAppManager$1$1 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        // Takes the task from the enclosing SimpleCallback and the rest from its DownloadTask
        // callback before starting doDownload.
        DownloadAppManager.access$1300(resultCallback.taskCallback.activity, resultCallback.task, resultCallback.taskCallback.force, resultCallback.taskCallback.listener);
    }
}
