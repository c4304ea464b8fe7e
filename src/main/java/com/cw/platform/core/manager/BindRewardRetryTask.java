/*
 * Shows the bind-failure dialog for a BindRewardCallback, using its RewardManager's activity.
 * Confirming retries the bind with the same already flag. Cancelling reports the original message
 * to CwSdkManager.onRewardResult. Close does nothing, so closing the dialog makes no report at
 * all.
 */
package com.cw.platform.core.manager;

import android.app.Dialog;
import android.text.TextUtils;

import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.CustomDialog;

class BindRewardRetryTask implements Runnable {
    final String val$message;
    final BindRewardCallback this$1;

    BindRewardRetryTask(BindRewardCallback outer, String message) {
        this$1 = outer;
        val$message = message;
    }

    @Override
    public void run() {
        // A null or empty message falls back to the cw_submit_fail_msg string. Unlike the success
        // dialog this one is cancelable, and both confirm and cancel have handlers.
        CustomDialog.with(this$1.this$0.activity).title(ResourceUtil.getString(this$1.this$0.activity, "cw_submit_fail")).message(TextUtils.isEmpty(val$message) ? ResourceUtil.getString(this$1.this$0.activity, "cw_submit_fail_msg") : val$message).positiveText(ResourceUtil.getString(this$1.this$0.activity, "cw_submit")).cancelable(true).listener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Submit: the same request again.
                RewardManager.retryBindReward(this$1.this$0, this$1.val$already);
            }

            @Override
            public void onCancel(Dialog dialog) {
                // val$message is the raw error, not the fallback text the dialog showed, so it can
                // be null or empty here.
                CwSdkManager.getInstance().onRewardResult(val$message);
            }

            @Override
            public void onClose(Dialog dialog) {
            }
        }).showDialog();
    }
}
