package com.cw.platform.open;

/**
 * The real-name verification result handed to the game through Entrance.verify.
 */
public class CwVerifyInfo {
}
