package com.cw.platform.open;

/**
 * The game's listener for Entrance.exit: who is to show the exit prompt.
 */
public interface CwExitListener {
    /** The game shows its own exit prompt. */
    void exitByCp();

    /** The SDK's exit prompt was confirmed. */
    void exitBySDK();
}
