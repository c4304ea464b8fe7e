package com.cw.platform.core.manager;

class CwSdkManager$22 implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    CwSdkManager$22(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // bindRewardListener is read when this runs. It must be set by then.
        this.this$0.bindRewardListener.onCompleted();
    }
}
