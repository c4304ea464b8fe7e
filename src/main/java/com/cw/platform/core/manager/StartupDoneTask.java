/*
 * Runnable holding a StartupManager and the SimpleCallback to complete. Running it calls that
 * callback a single time, and a null callback makes it throw NullPointerException.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.SimpleCallback;

class StartupDoneTask implements Runnable {
    final SimpleCallback val$callback;
    final StartupManager this$0;

    StartupDoneTask(StartupManager manager, SimpleCallback callback) {
        this$0 = manager;
        val$callback = callback;
    }

    @Override
    public void run() {
        // Finishes the caller's callback with null, since SimpleCallback<Void> has no payload.
        val$callback.callback(null);
    }
}
