/*
 * Describes a version offer: its code, whether the update is forced, a message and a download URL.
 * The fields are only set and read here.
 */
package com.cw.platform.core.bean;

public class VersionInfo {
    private int versionCode;
    /**
     * False by default, so an object built without calling setForceUpdate reads as a non-forced
     * update.
     */
    private boolean forceUpdate;
    private String message;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        // Prints all four fields, so the message and URL appear exactly as they were set.
        return "VersionInfo{versionCode=" + versionCode + ", forceUpdate=" + forceUpdate
                + ", message=" + message + ", downloadUrl=" + downloadUrl + "}";
    }
}
