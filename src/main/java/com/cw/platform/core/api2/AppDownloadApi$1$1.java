package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.download.FileDownloader;

import java.io.File;

/**
 * Completion callback holding the outer listener and the task being fetched. The success flag,
 * file and total reach cV index 432 unchanged.
 */
class AppDownloadApi$1$1 implements FileDownloader.DownloadCallback {
    final AppDownloadApi$1 listener;
    final DownloadTask task;

    AppDownloadApi$1$1(AppDownloadApi$1 listener, DownloadTask task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void onDownloaded(final boolean success, final File file, final long total) {
        JniLib1590485208.cV(this, success, file, total, 432);
    }
}
