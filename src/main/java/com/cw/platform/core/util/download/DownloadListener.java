/*
 * Every method receives the DownloadInfo it concerns, so a single listener can follow several
 * downloads at once.
 */
package com.cw.platform.core.util.download;

/**
 * Follows one download from start to end.
 */
public interface DownloadListener {
    void onDownloadStart(DownloadInfo downloadInfo);

    /**
     * @param message the progress as text
     */
    void onDownloadProgress(DownloadInfo downloadInfo, String message);

    /**
     * The file is complete at saveDir/fileName.
     */
    void onDownloadComplete(DownloadInfo downloadInfo);

    /**
     * @param message why the download failed
     */
    void onDownloadFailed(DownloadInfo downloadInfo, String message);
}
