/*
 * Runnable that reports a finished init to the initListener stored on CwSdkManager, reading the
 * field when it runs.
 */
package com.cw.platform.core.manager;

class InitSuccessTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    InitSuccessTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // init() always stores initListener, even when it is null, and a null listener throws
        // here.
        this.this$0.initListener.onSuccess();
    }
}
