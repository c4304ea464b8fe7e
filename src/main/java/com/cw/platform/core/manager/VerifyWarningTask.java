/*
 * Runnable posted from VerifyStepCallback when freeze mode finds the user unverified. On run it
 * shows the stored string resource through CwSdkManager.showMessage with the warning flag.
 */
package com.cw.platform.core.manager;

import android.content.Context;

class VerifyWarningTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;
    final /* synthetic */ int val$messageId;

    VerifyWarningTask(CwSdkManager this$0, Context context, int i) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$messageId = i;
    }

    @Override
    public void run() {
        // The captured int becomes the action, and isWarn is always true.
        this.this$0.showMessage(this.val$context, this.val$messageId, true);
    }
}
