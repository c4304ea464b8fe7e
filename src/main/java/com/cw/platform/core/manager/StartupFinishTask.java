/*
 * Completes the callback StartupManager keeps in its static pendingCallback field, unlike the
 * other startup tasks, which each hold their own callback.
 */
package com.cw.platform.core.manager;

class StartupFinishTask implements Runnable {
    final StartupManager this$0;

    StartupFinishTask(StartupManager manager) {
        this$0 = manager;
    }

    @Override
    public void run() {
        // Reads the static pendingCallback when run, not when constructed. If it is null by then,
        // this throws NullPointerException.
        StartupManager.pendingCallback.callback(null);
    }
}
