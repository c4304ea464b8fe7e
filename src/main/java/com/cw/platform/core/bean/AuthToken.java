/*
 * Holds one token string behind a getter and setter, and toString prints the token in full.
 */
package com.cw.platform.core.bean;

public class AuthToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AuthToken{token=" + token + "}";
    }
}
