package com.cw.platform.core.manager;

import com.cw.platform.open.SimpleCallback;

class MessageManager$4 implements Runnable {
    final SimpleCallback val$callback;
    final MessageManager this$0;

    MessageManager$4(MessageManager manager, SimpleCallback callback) {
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
