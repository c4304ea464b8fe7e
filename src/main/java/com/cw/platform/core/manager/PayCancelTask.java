/*
 * Runnable that tells the pay listener on CwSdkManager that the payment was cancelled.
 */
package com.cw.platform.core.manager;

class PayCancelTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    PayCancelTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // payListener is read at run time. If the field is null, this throws NullPointerException.
        this.this$0.payListener.onCancel();
    }
}
