/*
 * Mutable bean whose URL and message come from setters; AppDownloadFileCallback sets the file only
 * after a successful download.
 */
package com.cw.platform.core.bean;

import java.io.File;

/**
 * Where and what to download for the platform app (apiType 510001), and the file it was saved to.
 */
public class DownloadTask {
    /**
     * AppDownloadResponseListener downloads from this URL and names the saved file after its last
     * path segment.
     */
    private String downloadUrl;
    /** Text offered with the download. */
    private String message;
    /** Set once the download is saved. */
    private File file;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null until a download succeeds.
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
