package com.cw.platform.core.manager;

class CwSdkManager$17 implements Runnable {
    final /* synthetic */ CwSdkManager this$0;

    CwSdkManager$17(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // payListener is read at run time. If the field is null, this throws NullPointerException.
        this.this$0.payListener.onCancel();
    }
}
