/*
 * Shows the failure dialog after the verify-reward request fails and offers to send the request
 * again. Submit calls RewardManager.retryVerifyReward with the same manager and the same already
 * flag. Cancel posts a VerifyRewardFailTask so that CwSdkManager's listener learns of the failure.
 */
package com.cw.platform.core.manager;

import android.app.Dialog;
import android.text.TextUtils;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.CustomDialog;

class VerifyRewardRetryTask implements Runnable {
    /**
     * Server text for the failure. It is shown in the dialog and, on cancel, passed unchanged to
     * onFail even when empty, because the fallback string is used only for display.
     */
    final String val$message;
    final VerifyRewardCallback this$1;

    VerifyRewardRetryTask(VerifyRewardCallback outer, String message) {
        this$1 = outer;
        val$message = message;
    }

    @Override
    public void run() {
        // A null or empty message falls back to the cw_submit_fail_msg string. This dialog can be
        // cancelled, and confirm and cancel each have a handler.
        CustomDialog.with(this$1.this$0.activity).title(ResourceUtil.getString(this$1.this$0.activity, "cw_submit_fail")).message(TextUtils.isEmpty(val$message) ? ResourceUtil.getString(this$1.this$0.activity, "cw_submit_fail_msg") : val$message).positiveText(ResourceUtil.getString(this$1.this$0.activity, "cw_submit")).cancelable(true).listener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Submit: the same request again.
                RewardManager.retryVerifyReward(this$1.this$0, this$1.val$already);
            }

            @Override
            public void onCancel(Dialog dialog) {
                // CwSdkManager takes a message only for the bind check (onRewardResult), so the
                // verify check's failure goes to its listener here.
                AppHelper.runOnUiThread(new VerifyRewardFailTask(CwSdkManager.getInstance(), val$message));
            }

            // Closing without a choice sends neither a retry nor a failure report.
            @Override
            public void onClose(Dialog dialog) {
            }
        }).showDialog();
    }
}
