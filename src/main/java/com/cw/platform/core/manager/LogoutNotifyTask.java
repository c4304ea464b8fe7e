/*
 * Runnable that reports a logout to the login listener stored on CwSdkManager.
 */
package com.cw.platform.core.manager;

class LogoutNotifyTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    LogoutNotifyTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // loginListener is read at run time. It must be set before this is posted.
        this.this$0.loginListener.onLogout();
    }
}
