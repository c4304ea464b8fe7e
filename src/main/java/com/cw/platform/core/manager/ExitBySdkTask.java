/*
 * Runnable that calls exitBySDK on CwSdkManager's exitListener; ExitByGameTask makes the matching
 * exitByCp call.
 */
package com.cw.platform.core.manager;

class ExitBySdkTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    ExitBySdkTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // exitListener is read at run time. A null field throws NullPointerException here.
        this.this$0.exitListener.exitBySDK();
    }
}
