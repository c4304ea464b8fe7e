/*
 * A serializable profile of the logged-in user: ids, names, phone binding, the session and
 * re-login tokens, the pay-password switch and the birthday. It is a plain bean filled by setters.
 * Its fields change in place after later calls; for example, AccountFragment sets the pay-password
 * flag once a pay password is set. The changed object has to be saved again for the change to
 * last.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * The logged-in user, the result of every login call; kept in GlobalData and saved with it.
 */
public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id is a long, not an int. AccountFragment sends it as text through String.valueOf when
     * it asks for an SMS code.
     */
    private long userId;
    private String username;
    private String nickName;
    private boolean bound;
    /**
     * The bound phone. AccountFragment reads it directly when it sends a pay-password code, shows
     * the bound phone or sets a pay password.
     */
    private String phone;
    private int bbsId;
    /** Names this login in later requests (sessionid). */
    private String sessionId;
    /** Logs the account in again without its password (logintoken). */
    private String loginToken;
    /** Whether payments ask for the pay password (payflag 1). */
    private boolean payPasswordOn;
    /** Date of birth from the verified ID card (yyyyMMdd); empty while the real name is not verified. */
    private String birthday;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** Whether a phone is bound to the account. */
    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getBbsId() {
        return bbsId;
    }

    public void setBbsId(int bbsId) {
        this.bbsId = bbsId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public boolean isPayPasswordOn() {
        return payPasswordOn;
    }

    /**
     * AccountFragment.savePayPasswordOn writes this flag and then saves the whole user, so the
     * flag outlasts the current screen.
     */
    public void setPayPasswordOn(boolean payPasswordOn) {
        this.payPasswordOn = payPasswordOn;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
