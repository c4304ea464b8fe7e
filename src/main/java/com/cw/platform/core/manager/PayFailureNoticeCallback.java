/*
 * Runs once the closing notice for an unsuccessful payment is done, then posts the matching
 * listener call: PayCancelTask for a cancel and PayFailTask for anything else.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.open.SimpleCallback;

/**
 * Keeps a Context in val$context and an int in val$payResult: the result of a payment
 * that did not succeed, which goes to the game once the closing notice is done.
 */
class PayFailureNoticeCallback implements SimpleCallback<Void> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;
    final /* synthetic */ int val$payResult;

    PayFailureNoticeCallback(CwSdkManager this$0, Context context, int i) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$payResult = i;
    }

    @Override
    public void callback(Void result) {
        // Only CODE_PAY_CANCELLED counts as a cancel. Every other code, whatever its value, is
        // reported as a failure.
        if (val$payResult == ResultCodes.CODE_PAY_CANCELLED) {
            AppHelper.runOnUiThread(new PayCancelTask(this$0));
        } else {
            // payListener is read now, when the notice closes, and fixed in the task.
            // PayCancelTask reads it only when it runs.
            AppHelper.runOnUiThread(new PayFailTask(this$0, this$0.payListener));
        }
    }
}
