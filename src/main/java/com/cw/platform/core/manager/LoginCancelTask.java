/*
 * Runnable that tells the login listener on CwSdkManager that the user cancelled login.
 */
package com.cw.platform.core.manager;

class LoginCancelTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    LoginCancelTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // loginListener is read at run time. A null field throws NullPointerException.
        this.this$0.loginListener.onCancel();
    }
}
