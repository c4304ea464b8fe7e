/*
 * Runnable that calls exitByCp on CwSdkManager's exitListener, on the thread that runs it.
 */
package com.cw.platform.core.manager;

class ExitByGameTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    ExitByGameTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // exitListener is read when this runs. If it was never set, this throws
        // NullPointerException.
        this.this$0.exitListener.exitByCp();
    }
}
