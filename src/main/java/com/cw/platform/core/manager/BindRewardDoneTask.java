/*
 * Runnable that tells CwSdkManager's bindRewardListener the bind-reward flow completed, on
 * whichever thread runs it.
 */
package com.cw.platform.core.manager;

class BindRewardDoneTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    BindRewardDoneTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // bindRewardListener is read when this runs. It must be set by then.
        this.this$0.bindRewardListener.onCompleted();
    }
}
