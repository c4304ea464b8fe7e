/*
 * Wraps a drain of one MessageQueue in a Runnable; the queue is fixed at construction, so each
 * task drains only that queue.
 */
package com.cw.platform.core.app;

/**
 * Runnable that drains the given queue. drain is package-private and final, so only this package
 * can call it.
 */
class DrainMessagesTask implements Runnable {
    final MessageQueue queue;

    DrainMessagesTask(MessageQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
            queue.drain();
    }
}
