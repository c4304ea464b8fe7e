/*
 * Two-step success path: a parsed DownloadTask does not reach the api at once. Instead a download
 * starts, and the api is notified only when AppDownloadFileCallback hears back.
 */
package com.cw.platform.core.api2;

import android.net.Uri;

import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.download.FileDownloader;

import java.io.File;

/**
 * Parser listener for AppDownloadApi. On success it downloads the answer's file into
 * StoragePaths.DOWNLOAD_DIR, under its URL's last path segment; AppDownloadFileCallback reports the
 * outcome. Errors go straight to the api.
 */
class AppDownloadResponseListener implements ResponseListener<DownloadTask> {
    final AppDownloadApi api;

    AppDownloadResponseListener(AppDownloadApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final DownloadTask downloadTask) {
        String url = downloadTask.getDownloadUrl();
        // Uri.getLastPathSegment drops the query, so a URL whose path ends in /files/app.apk?v=2
        // is saved as app.apk in the download directory.
        File file = new File(DataConstants.StoragePaths.DOWNLOAD_DIR, Uri.parse(url).getLastPathSegment());
        LogUtil.d(api.getTag(), "download %s to %s", url, file);
        // The callback gets this listener and the same DownloadTask, so it can set the saved file
        // on the task and reach the api.
        FileDownloader.download(url, file, new AppDownloadFileCallback(this, downloadTask));
    }

    @Override
    public void onError(final int code, final String description) {
        // Parse errors skip the download and go to the api with the server's code and description.
        api.notifyError(code, description);
    }
}
