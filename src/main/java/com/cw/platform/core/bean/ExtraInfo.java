/*
 * One-field bean carrying the linkId string, with a plain getter and setter and no checks.
 */
package com.cw.platform.core.bean;

/**
 * The activation answer (apiType 100001).
 */
public class ExtraInfo {
    /** Names this device in later requests. */
    private String linkId;

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }
}
