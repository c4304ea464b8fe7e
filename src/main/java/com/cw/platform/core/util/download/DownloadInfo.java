/*
 * An immutable value object: the three fields are set once in the constructor and only read
 * through getters, so one instance can be shared across threads and listener calls.
 */
package com.cw.platform.core.util.download;

/**
 * One download: the URL and where the file is saved (saveDir/fileName).
 */
public class DownloadInfo {
    private final String url;
    private final String saveDir;
    private final String fileName;

    public DownloadInfo(String url, String saveDir, String fileName) {
        this.url = url;
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public String getFileName() {
        return fileName;
    }
}
