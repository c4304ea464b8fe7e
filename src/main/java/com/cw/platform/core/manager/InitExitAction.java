/*
 * Dialog action for the exit button of the init-failure dialog that InitResultCallback builds. It
 * reaches CwSdkManager through that callback's this$0.
 */
package com.cw.platform.core.manager;

import android.app.Activity;

import com.cw.platform.core.app.DialogManager;

class InitExitAction implements DialogManager.DialogCallback {
    final /* synthetic */ InitResultCallback this$1;

    InitExitAction(InitResultCallback this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAction(Activity activity) {
        // Exit: init is given up, so a later Entrance.init starts it all again.
        this.this$1.this$0.destroy(activity);
    }
}
