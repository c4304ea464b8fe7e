/*
 * Reports how one pay flow ended: paid, cancelled or failed.
 */
package com.cw.platform.open;

/**
 * The game's listener for Entrance.pay.
 */
public interface CwPayListener {
    void onSuccess();

    void onCancel();

    void onFail();
}
