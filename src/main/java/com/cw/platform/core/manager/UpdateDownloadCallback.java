/*
 * Download listener for an update file. When FileDownloader calls onDownloaded, only a successful
 * result hands the file to DownloadAppManager.installApk with the stored Context. Every call,
 * success or not, logs the version, the entry and the byte count.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.download.FileDownloader;

import java.io.File;

/**
 * Success and failure both arrive here with a file and a byte count. A saved update (checkUpdate's
 * background download) goes to the installer; the version and entry go to the log.
 */
class UpdateDownloadCallback implements FileDownloader.DownloadCallback {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;
    final /* synthetic */ String val$version;
    /**
     * Used only in the log line; the entry number does not change what is installed.
     */
    final /* synthetic */ int val$entry;

    UpdateDownloadCallback(CwSdkManager this$0, Context context, String str, int i) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$version = str;
        this.val$entry = i;
    }

    @Override
    public void onDownloaded(boolean isSuccess, File file, long downloadBytes) {
        LogUtil.d(LogUtil.makeTag("Core"), "update %s (entry %d) saved: %s, %d bytes", val$version, val$entry, isSuccess, downloadBytes);
        if (isSuccess) {
            // On failure the file is not touched; only the byte count is logged.
            DownloadAppManager.installApk(val$context, file);
        }
    }
}
