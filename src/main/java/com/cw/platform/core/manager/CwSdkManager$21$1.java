package com.cw.platform.core.manager;

import com.cw.platform.open.CwVerifyInfo;

class CwSdkManager$21$1 implements Runnable {
    final /* synthetic */ CwSdkManager$21 this$1;
    final /* synthetic */ CwVerifyInfo val$cwVerifyInfo;

    CwSdkManager$21$1(CwSdkManager$21 this$1, CwVerifyInfo cwVerifyInfo) {
        this.this$1 = this$1;
        this.val$cwVerifyInfo = cwVerifyInfo;
    }

    @Override
    public void run() {
        // Delivers the result to the callback held by the enclosing CwSdkManager$21, whose
        // val$listener must be non-null.
        this.this$1.val$listener.callback(this.val$cwVerifyInfo);
    }
}
