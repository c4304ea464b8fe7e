/*
 * Runnable that keeps a StartupManager and a SimpleCallback fixed at construction and completes
 * that callback when executed, on whichever thread runs it.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.SimpleCallback;

class StartupNotifyTask implements Runnable {
    final SimpleCallback val$callback;
    final StartupManager this$0;

    StartupNotifyTask(StartupManager manager, SimpleCallback callback) {
        this$0 = manager;
        val$callback = callback;
    }

    @Override
    public void run() {
        // Hands null to the caller's callback, the only value a Void callback can carry.
        val$callback.callback(null);
    }
}
