/*
 * Holds an Activity and a ready-made Intent. run starts the intent with no request code, so no
 * result comes back.
 */
package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Intent;

/**
 * Defers startActivity so it can be posted. There is no resolve check here, so the intent needs a
 * handler or ActivityNotFoundException is thrown.
 */
final class OpenUrlTask
        implements Runnable {
    final Activity val$activity;
    final Intent val$intent;

    OpenUrlTask(final Activity activity, final Intent intent) {
        this.val$activity = activity;
        this.val$intent = intent;
    }

    @Override
    public void run() {
        this.val$activity.startActivity(this.val$intent);
    }
}
