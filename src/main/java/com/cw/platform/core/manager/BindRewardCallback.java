/*
 * Turns the bind request's outcome into a UI-thread dialog: success shows BindRewardDialogTask,
 * and failure shows BindRewardRetryTask with the error text.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Result callback for the bind step. It keeps the already flag that the success dialog uses to
 * decide whether to show its tip.
 */
class BindRewardCallback implements ResultCallback<Void> {
    final RewardManager this$0;
    /**
     * A retry passes this flag back to retryBindReward, so the repeated request keeps the same
     * value.
     */
    final boolean val$already;

    BindRewardCallback(RewardManager manager, boolean already) {
        this$0 = manager;
        val$already = already;
    }

    @Override
    public void onSuccess(Void result) {
        AppHelper.runOnUiThread(new BindRewardDialogTask(this));
    }

    @Override
    public void onError(int code, String error) {
        // The error code is dropped here; only the text reaches the retry dialog.
        AppHelper.runOnUiThread(new BindRewardRetryTask(this, error));
    }
}
