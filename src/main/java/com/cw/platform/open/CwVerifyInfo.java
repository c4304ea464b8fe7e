/*
 * Immutable real-name result. Its verified flag comes from the birthday alone, never from state.
 */
package com.cw.platform.open;

/**
 * The real-name verification result handed to the game through Entrance.verify.
 */
public class CwVerifyInfo {
    /** One of VerifyManager's STATE_* values: IDLE (nobody logged in), VERIFIED, CANCELLED, ... */
    private final int state;
    /** Date of birth of the verified user (yyyyMMdd); empty unless verified. */
    private final String birthday;

    public CwVerifyInfo(int state, String birthday) {
        this.state = state;
        // A null birthday becomes "", so isVerified and toString never see null.
        this.birthday = birthday == null ? "" : birthday;
    }

    public int getState() {
        return state;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isVerified() {
        // Any non-empty birthday counts as verified, so state 2 with "19491231" gives true.
        return birthday.length() > 0;
    }

    @Override
    public String toString() {
        // AccountManagementTest matches events in exactly this format, for example
        // "CwVerifyInfo{state=2, verified=true, birthday=19491231}".
        return "CwVerifyInfo{state=" + state + ", verified=" + isVerified() + ", birthday=" + birthday + "}";
    }
}
