/*
 * Built with a StartupManager and a SimpleCallback, this Runnable completes that callback once, on
 * whichever thread executes it.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.SimpleCallback;

class StartupCallbackTask implements Runnable {
    final SimpleCallback val$callback;
    final StartupManager this$0;

    StartupCallbackTask(StartupManager manager, SimpleCallback callback) {
        this$0 = manager;
        val$callback = callback;
    }

    @Override
    public void run() {
        // Signals completion to the captured callback with null. A null callback throws here.
        val$callback.callback(null);
    }
}
