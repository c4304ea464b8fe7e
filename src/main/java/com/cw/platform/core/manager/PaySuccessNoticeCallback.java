/*
 * Bridges a finished SimpleCallback step back to CwSdkManager. callback ignores its Void argument
 * and posts a PaySuccessTask, which calls payListener.onSuccess on the UI thread.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.open.SimpleCallback;

/**
 * Keeps a Context and an int in val$payResult: the result of a payment that succeeded, which
 * goes to the game once the closing notice is done.
 */
class PaySuccessNoticeCallback implements SimpleCallback<Void> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;
    final /* synthetic */ int val$payResult;

    PaySuccessNoticeCallback(CwSdkManager this$0, Context context, int i) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$payResult = i;
    }

    @Override
    public void callback(Void result) {
        // The payment listener is reached only through this task, so it is notified on the UI
        // thread whatever thread calls callback.
        AppHelper.runOnUiThread(new PaySuccessTask(this$0));
    }
}
