/*
 * Runnable that passes a bind-reward error message to CwSdkManager's bindRewardListener.onFail.
 * Nothing here checks the message, so it may be null or empty.
 */
package com.cw.platform.core.manager;

class BindRewardFailTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ String val$errorMsg;

    BindRewardFailTask(CwSdkManager this$0, String str) {
        this.this$0 = this$0;
        this.val$errorMsg = str;
    }

    @Override
    public void run() {
        // The message is fixed at creation, but bindRewardListener is read at run time.
        this.this$0.bindRewardListener.onFail(this.val$errorMsg);
    }
}
