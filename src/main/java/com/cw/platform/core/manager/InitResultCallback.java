/*
 * Receives the answer to an init request. Success marks the SDK initialized and tells
 * CwSdkManager. Failure is logged and, when val$showDialogAgain is set, becomes a tips dialog: its
 * exit button runs InitExitAction, and its retry button runs InitRetryAction with a fresh copy of
 * this callback.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.DialogManager;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResourceUtil;

/**
 * The init answer: success finishes init, an error offers retry or exit when val$showDialogAgain.
 */
class InitResultCallback implements ResultCallback<InitData> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ boolean val$showDialogAgain;
    final /* synthetic */ Context val$context;

    InitResultCallback(CwSdkManager this$0, boolean z, Context context) {
        this.this$0 = this$0;
        this.val$showDialogAgain = z;
        this.val$context = context;
    }

    @Override
    public void onSuccess(InitData result) {
        // The initialized flag is set before onInitListener, so anything that runs from that call
        // already sees init as done.
        DataManager.getInstance().setInitialized(this.val$context, true);
        this.this$0.onInitListener();
    }

    @Override
    public void onError(int resultStatus, String errorMessage) {
        LogUtil.w(LogUtil.makeTag("Core"), "init failed: " + resultStatus + " " + errorMessage, null);
        // Without the dialog flag, the failure ends here after the log line and nothing else is
        // notified.
        if (!this.val$showDialogAgain) {
            return;
        }
        // Retry or exit; the message carries the server's (or the client's) reason and code.
        Context context = this.val$context;
        // For example, resultStatus 500 with errorMessage "timeout" gives the tip text, a line
        // break, then "timeout (500)".
        String message = ResourceUtil.getString(context, "cw_init_fail_tip") + "\n" + errorMessage
                + " (" + resultStatus + ")";
        DialogManager.getInstance().show(context, ResourceUtil.getString(context, "cw_tips"), message,
                ResourceUtil.getString(context, "cw_exit"), new InitExitAction(this),
                ResourceUtil.getString(context, "cw_init_retry"), new InitRetryAction(this));
    }
}
