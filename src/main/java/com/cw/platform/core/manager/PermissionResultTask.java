/*
 * Holds a SimpleCallback and one value fixed at construction and, when run, delivers the value to
 * the callback on whichever thread executes it.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.SimpleCallback;

final class PermissionResultTask implements Runnable {
    final SimpleCallback val$callback;
    final Object val$value;

    PermissionResultTask(SimpleCallback callback, Object value) {
        val$callback = callback;
        val$value = value;
    }

    @Override
    public void run() {
        // Hands the stored value to the callback unchanged. The raw types mean no generic type
        // check is made here.
        val$callback.callback(val$value);
    }
}
