/*
 * Runnable that tells CwSdkManager's verifyRewardListener the verify-reward flow completed by
 * calling onCompleted when it runs.
 */
package com.cw.platform.core.manager;

class VerifyRewardDoneTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    VerifyRewardDoneTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // verifyRewardListener is read when this runs. It must be non-null by then.
        this.this$0.verifyRewardListener.onCompleted();
    }
}
