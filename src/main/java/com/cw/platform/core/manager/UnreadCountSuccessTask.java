/*
 * Runnable posted by UnreadCountRelay.onSuccess. It holds the relay and the Integer count until
 * run delivers them, and a null count is passed on as null.
 */
package com.cw.platform.core.manager;

class UnreadCountSuccessTask implements Runnable {
    final UnreadCountRelay this$1;
    final Integer val$result;

    UnreadCountSuccessTask(UnreadCountRelay outer, Integer result) {
        this$1 = outer;
        val$result = result;
    }

    @Override
    public void run() {
        // Passes the success result unchanged to the caller's callback kept by UnreadCountRelay.
        this$1.val$subBack.onSuccess(val$result);
    }
}
