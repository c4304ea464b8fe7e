/*
 * Receives the answer to the storage-permission request made by DownloadTaskCallback. Only when
 * that answer is Boolean.TRUE does it post DownloadStartTask to begin the download on the UI
 * thread.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.open.SimpleCallback;

class DownloadPermissionCallback implements SimpleCallback {
    final DownloadTaskCallback taskCallback;
    final DownloadTask task;

    DownloadPermissionCallback(DownloadTaskCallback taskCallback, DownloadTask task) {
        this.taskCallback = taskCallback;
        this.task = task;
    }

    @Override
    public void callback(Object result) {
        // The result is cast straight to Boolean, so any other type throws ClassCastException. A
        // null passes through as a null canDownload.
        onResult((Boolean) result);
    }

    public void onResult(Boolean canDownload) {
        // Boolean.TRUE.equals treats null and false alike: in both cases nothing further happens,
        // and no callback or toast follows.
        if (Boolean.TRUE.equals(canDownload)) {
            AppHelper.runOnUiThread(new DownloadStartTask(this));
        }
    }
}
