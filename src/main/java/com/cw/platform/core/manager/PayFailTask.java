/*
 * Runnable that reports a failed payment to a CwPayListener fixed when the task is built.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.CwPayListener;

class PayFailTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ CwPayListener val$listener;

    PayFailTask(CwSdkManager this$0, CwPayListener cwPayListener) {
        this.this$0 = this$0;
        this.val$listener = cwPayListener;
    }

    @Override
    public void run() {
        // Holds its own listener reference, so a later pay() that replaces payListener does not
        // redirect this failure.
        this.val$listener.onFail();
    }
}
