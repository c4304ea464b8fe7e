package com.cw.platform.core.manager;

class MessageManager$1$1 implements Runnable {
    final MessageManager$1 this$1;
    final Integer val$result;

    MessageManager$1$1(MessageManager$1 outer, Integer result) {
        this$1 = outer;
        val$result = result;
    }

    @Override
    public void run() {
        // Passes the success result unchanged to the caller's callback kept by MessageManager$1.
        this$1.val$subBack.onSuccess(val$result);
    }
}
