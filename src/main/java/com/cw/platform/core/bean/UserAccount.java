/*
 * Records a username together with a long timestamp, set and read through plain accessors;
 * toString prints both.
 */
package com.cw.platform.core.bean;

public class UserAccount {
    private String username;
    /**
     * Stays zero until setTimestamp runs.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "UserAccount{username=" + username + ", timestamp=" + timestamp + "}";
    }
}
