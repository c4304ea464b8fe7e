/*
 * Receives the outcome of the verify-reward request for RewardManager and turns it into UI.
 * Success posts VerifyRewardDialogTask, and failure posts VerifyRewardRetryTask with the server's
 * message. The error code is dropped, so only the message reaches the retry dialog.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Result callback for the verify step. It keeps the already flag that decides whether the success
 * dialog shows its tip.
 */
class VerifyRewardCallback implements ResultCallback<Void> {
    final RewardManager this$0;
    final boolean val$already;

    VerifyRewardCallback(RewardManager manager, boolean already) {
        this$0 = manager;
        val$already = already;
    }

    @Override
    public void onSuccess(Void result) {
        AppHelper.runOnUiThread(new VerifyRewardDialogTask(this));
    }

    @Override
    public void onError(int code, String error) {
        AppHelper.runOnUiThread(new VerifyRewardRetryTask(this, error));
    }
}
