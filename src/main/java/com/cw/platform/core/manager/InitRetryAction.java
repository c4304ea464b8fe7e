/*
 * Dialog action for the retry button. It sends the init request again through
 * InfoManager.loadInitData, copying the CwSdkManager, the dialog flag and the Context from the
 * failed callback.
 */
package com.cw.platform.core.manager;

import android.app.Activity;

import com.cw.platform.core.app.DialogManager;

class InitRetryAction implements DialogManager.DialogCallback {
    final /* synthetic */ InitResultCallback this$1;

    InitRetryAction(InitResultCallback this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAction(Activity activity) {
        // Retry: the init request goes out again, with the same dialog should it fail once more.
        InfoManager.loadInitData(this.this$1.val$context, new InitResultCallback(this.this$1.this$0,
                this.this$1.val$showDialogAgain, this.this$1.val$context));
    }
}
