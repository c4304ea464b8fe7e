package com.cw.platform.open;

/**
 * The login result handed to the game through CwLoginListener.onSuccess.
 */
public class CwUserInfo {
}
