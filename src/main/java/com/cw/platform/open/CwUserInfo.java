/*
 * Immutable holder of the logged-in account's id, name and token. The constructor fills it and
 * getters read it.
 */
package com.cw.platform.open;

/**
 * The login result handed to the game through CwLoginListener.onSuccess.
 */
public class CwUserInfo {
    private final String userId;
    private final String username;
    /** The login's session id, which the game's server may check with the platform. */
    private final String token;

    /**
     * Values are stored as given; nothing is checked or converted.
     */
    public CwUserInfo(String userId, String username, String token) {
        this.userId = userId;
        this.username = username;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
