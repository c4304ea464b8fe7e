/*
 * Second stage of the app download. It is built by AppDownloadResponseListener with the parsed
 * DownloadTask, receives the downloader's result, and finishes the api call either way.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.download.FileDownloader;

import java.io.File;

/**
 * Completion callback holding the outer listener and the task being fetched: a saved file is set on
 * the task and the task goes to the api's notifySuccess; a failed download is reported as 2001
 * (request failed).
 */
class AppDownloadFileCallback implements FileDownloader.DownloadCallback {
    final AppDownloadResponseListener listener;
    final DownloadTask task;

    AppDownloadFileCallback(AppDownloadResponseListener listener, DownloadTask task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void onDownloaded(final boolean success, final File file, final long total) {
        // Logs under the api's tag, reached through the listener's api field; the total byte count
        // is only logged.
        LogUtil.d(listener.api.getTag(), "download of %s: %s, %d bytes", file, success, total);
        if (success) {
            // The file is set before notifySuccess, so the callback already sees where the
            // download was saved.
            task.setFile(file);
            listener.api.notifySuccess(task);
        } else {
            // The downloader's callback gives no error text, so only this fixed code is reported,
            // through notifyErrorCode rather than notifyError.
            listener.api.notifyErrorCode(ResultCodes.CODE_REQUEST_FAILED);
        }
    }
}
