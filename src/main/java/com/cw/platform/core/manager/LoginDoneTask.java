/*
 * Runnable that delivers a logged-in user's CwUserInfo to the login listener on CwSdkManager.
 */
package com.cw.platform.core.manager;

import com.cw.platform.open.CwUserInfo;

class LoginDoneTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;
    /**
     * Captured when the task is built, unlike the listener.
     */
    final /* synthetic */ CwUserInfo val$cwUserInfo;

    LoginDoneTask(CwSdkManager this$0, CwUserInfo cwUserInfo) {
        this.this$0 = this$0;
        this.val$cwUserInfo = cwUserInfo;
    }

    @Override
    public void run() {
        // Hands the captured user info to loginListener, which is read when this runs rather than
        // at creation.
        this.this$0.loginListener.onSuccess(this.val$cwUserInfo);
    }
}
