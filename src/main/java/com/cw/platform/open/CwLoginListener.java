package com.cw.platform.open;

/**
 * The game's listener for Entrance.login.
 */
public interface CwLoginListener {
    /** The user logged in; info describes the account. */
    void onSuccess(CwUserInfo info);

    /** The user closed the login screens without logging in. */
    void onCancel();

    /** The user logged out (switch account from the user center). */
    void onLogout();
}
