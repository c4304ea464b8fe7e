package com.cw.platform.core.app;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.TaskLimiter;

import java.util.LinkedList;

public class MessageQueue {
    /**
     * Per-instance lock guarding messages.
     */
    private byte[] lock = new byte[0];
    private LinkedList<String> messages;
    private TaskLimiter worker = new TaskLimiter(2, 1);

    private MessageQueue() { }

    private static MessageQueue inst;
    public static MessageQueue getInstance(){
        if (inst == null) {
            synchronized (MessageQueue.class) {
                if (inst == null)
                    inst = new MessageQueue();
            }
        }

        return inst;
    }


    private void startWorker() {
        JniLib1590485208.cV(this, 952);
    }

    /**
     * Appending and starting the worker both happen under lock, so concurrent callers keep their
     * order. The list is created on first use.
     */
    public void enqueue(String message) {
        synchronized (lock) {
            if (messages == null)
                messages = new LinkedList<String>();
            messages.add(message);
            startWorker();
        }
    }

    final void drain() {
        JniLib1590485208.cV(this, 953);
    }

}
