/*
 * Posted Runnable that holds one CwVerifyInfo. On run it hands that info to the listener of the
 * VerifyInfoRelay that created it, with no check or copy on the way.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.CwVerifyInfo;

class VerifyInfoTask implements Runnable {
    final /* synthetic */ VerifyInfoRelay this$1;
    final /* synthetic */ CwVerifyInfo val$cwVerifyInfo;

    VerifyInfoTask(VerifyInfoRelay this$1, CwVerifyInfo cwVerifyInfo) {
        this.this$1 = this$1;
        this.val$cwVerifyInfo = cwVerifyInfo;
    }

    @Override
    public void run() {
        // Delivers the result to the callback held by the enclosing VerifyInfoRelay, whose
        // val$listener must be non-null.
        this.this$1.val$listener.callback(this.val$cwVerifyInfo);
    }
}
