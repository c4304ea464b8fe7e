/*
 * Single callback the game gets once SDK init has finished.
 */
package com.cw.platform.open;

/**
 * The game's listener for Entrance.init: called once the SDK is ready.
 */
public interface CwInitListener {
    void onSuccess();
}
