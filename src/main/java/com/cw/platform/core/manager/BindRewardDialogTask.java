/*
 * Builds and shows the bind-success dialog for a BindRewardCallback. It takes the activity from
 * that callback's RewardManager and the already flag from the callback itself. Every string and
 * the icon are looked up by resource name through ResourceUtil, so those named resources must
 * exist. Confirming hands the activity to CwSdkManager.onBindReward.
 */
package com.cw.platform.core.manager;

import android.app.Dialog;

import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.CustomDialog;

class BindRewardDialogTask implements Runnable {
    /**
     * this$1.this$0 is the RewardManager whose activity hosts the dialog and supplies every
     * resource lookup.
     */
    final BindRewardCallback this$1;

    BindRewardDialogTask(BindRewardCallback outer) {
        this$1 = outer;
    }

    @Override
    public void run() {
        // The tip is set only when already is true and is null when it is false. The dialog is not
        // cancelable, so only the button closes it, and the cancel and close handlers do nothing.
        CustomDialog.with(this$1.this$0.activity).title(ResourceUtil.getString(this$1.this$0.activity, "cw_reward_bind_success")).icon(ResourceUtil.getDrawableId(this$1.this$0.activity, "cw_logo_ok")).tip(this$1.val$already ? ResourceUtil.getString(this$1.this$0.activity, "cw_reward_bind_already") : null).message(ResourceUtil.getString(this$1.this$0.activity, "cw_reward_fetch")).positiveText(ResourceUtil.getString(this$1.this$0.activity, "cw_got_it")).cancelable(false).listener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Confirm is the only handler that reports back to CwSdkManager.
                CwSdkManager.getInstance().onBindReward(this$1.this$0.activity);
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
