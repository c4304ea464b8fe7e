/*
 * Tells CwSdkManager's payListener that a payment succeeded; PaySuccessNoticeCallback posts it to
 * the UI thread. A null payListener at run time throws NullPointerException.
 */
package com.cw.platform.core.manager;

class PaySuccessTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    PaySuccessTask(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // payListener is read when this runs, not when it is created, so it reaches whichever
        // listener the latest pay() stored.
        this.this$0.payListener.onSuccess();
    }
}
