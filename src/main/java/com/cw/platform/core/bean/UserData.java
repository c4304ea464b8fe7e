package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * The logged-in user, the result of every login call; kept in GlobalData and saved with it.
 */
public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;

    private long userId;
    private String username;
    private String nickName;
    private boolean bound;
    private String phone;
    private int bbsId;

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    /** Whether a phone is bound to the account. */
    public boolean isBound() {
        return bound;
    }

    public String getPhone() {
        return phone;
    }

    public int getBbsId() {
        return bbsId;
    }
}
