/*
 * Reports whether a reward check completed, or failed with a message.
 */
package com.cw.platform.open;

/**
 * The game's listener for the bind-phone and real-name reward checks.
 */
public interface CwRewardListener {
    void onCompleted();

    void onFail(String msg);
}
