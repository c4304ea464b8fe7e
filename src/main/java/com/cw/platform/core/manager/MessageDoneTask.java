/*
 * Runnable that holds a MessageManager and the caller's SimpleCallback, and completes the callback
 * when it runs.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.SimpleCallback;

class MessageDoneTask implements Runnable {
    final SimpleCallback val$callback;
    final MessageManager this$0;

    MessageDoneTask(MessageManager manager, SimpleCallback callback) {
        this$0 = manager;
        val$callback = callback;
    }

    @Override
    public void run() {
        // Completes with null, the only value a SimpleCallback<Void> carries. A null callback
        // throws here.
        val$callback.callback(null);
    }
}
