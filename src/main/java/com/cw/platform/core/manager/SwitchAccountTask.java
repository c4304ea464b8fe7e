/*
 * Switches the account for CwSdkManager: it shows a loading state, sends the logout request
 * through AccountApi.logoutAccount, and on success hands control back to CwSdkManager.onLogoutDone
 * with the same Context. On failure the loading view is hidden and a localized toast is shown.
 */
package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.LoadingManager;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.util.ToastUtils;

class SwitchAccountTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;

    SwitchAccountTask(CwSdkManager this$0, Context context) {
        this.this$0 = this$0;
        this.val$context = context;
    }

    @Override
    public void run() {
        // An Activity gets the loading view. Any other Context gets the exit receiver registered
        // instead.
        if (this.val$context instanceof Activity) {
            LoadingManager.getInstance().show((Activity) this.val$context);
        } else {
            LoadingManager.getInstance().registerExitReceiver(this.val$context);
        }
        // The logout request starts in both cases.
        AccountApi.logoutAccount(this.val$context, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // No thread switch happens here; onLogoutDone is called from whichever thread
                // delivers onSuccess.
                SwitchAccountTask.this.this$0.onLogoutDone(SwitchAccountTask.this.val$context);
            }

            @Override
            public void onError(int resultStatus, String errorMessage) {
                // The user stays logged in.
                LoadingManager.getInstance().hide();
                // The text comes from the string resource cw_switch_account_fail; the status and
                // error message from the request are not shown.
                ToastUtils.show(SwitchAccountTask.this.val$context,
                        ResourceUtil.getString(SwitchAccountTask.this.val$context, "cw_switch_account_fail"));
            }
        });
    }
}
