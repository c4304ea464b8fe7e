package com.cw.platform.core.manager;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.open.SimpleCallback;

class DownloadAppManager$1$1 implements SimpleCallback {
    final DownloadAppManager$1 taskCallback;
    final DownloadTask task;

    DownloadAppManager$1$1(DownloadAppManager$1 taskCallback, DownloadTask task) {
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
        if (Boolean.TRUE.equals(canDownload)) {
            AppHelper.runOnUiThread(new DownloadAppManager$1$1$1(this));
        }
    }
}
