/*
 * Shows the reward dialog after a successful verify step and uses RewardManager's activity for
 * every resource lookup. The positive button calls CwSdkManager.getInstance().onVerifyReward with
 * that activity, and no other handler leads anywhere from the dialog.
 */
package com.cw.platform.core.manager;

import android.app.Dialog;

import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.CustomDialog;

class VerifyRewardDialogTask implements Runnable {
    final VerifyRewardCallback this$1;

    VerifyRewardDialogTask(VerifyRewardCallback outer) {
        this$1 = outer;
    }

    @Override
    public void run() {
        // The tip appears only when already is true. The dialog is not cancelable, so the user
        // must press the button, and the cancel and close handlers are empty.
        CustomDialog.with(this$1.this$0.activity).title(ResourceUtil.getString(this$1.this$0.activity, "cw_reward_verify_success")).icon(ResourceUtil.getDrawableId(this$1.this$0.activity, "cw_logo_ok")).tip(this$1.val$already ? ResourceUtil.getString(this$1.this$0.activity, "cw_reward_verify_already") : null).message(ResourceUtil.getString(this$1.this$0.activity, "cw_reward_fetch")).positiveText(ResourceUtil.getString(this$1.this$0.activity, "cw_got_it")).cancelable(false).listener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // The activity the dialog was built with is passed to CwSdkManager. This handler
                // does not call dismiss itself.
                CwSdkManager.getInstance().onVerifyReward(this$1.this$0.activity);
            }

            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onClose(Dialog dialog) {
            }
        }).showDialog();
    }
}
