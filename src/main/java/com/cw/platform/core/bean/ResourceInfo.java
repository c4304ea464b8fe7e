/*
 * A plain holder of a notice's id and text, filled through setters. Unlike the other beans it does
 * not implement Serializable, so it cannot go through Java serialization as they can.
 */
package com.cw.platform.core.bean;

/**
 * A notice or message payload (apiType 400004).
 */
public class ResourceInfo {
    /** Names the message when it is reported read. */
    private String msgId;
    /** The notice text; empty when there is nothing to show. */
    private String content;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
