/*
 * A plain holder of one saved account: its username, its password, its token and a type that
 * records how the token was obtained. It does not implement Serializable, and each field is set
 * separately through its setter.
 */
package com.cw.platform.core.bean;

/**
 * A saved account in AccountDatabase's account file.
 */
public class UserSession {
    /**
     * All three text fields are stored exactly as they are passed in. Nothing here checks or trims
     * them.
     */
    private String username;
    private String password;
    private String token;
    /** AccountDatabase.TYPE_COPIED (token copied from the stored entry) or TYPE_UPDATED. */
    private int type;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }
}
