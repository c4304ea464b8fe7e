package com.cw.platform.core.activity;

import com.cw.platform.core.manager.RewardManager;
import com.cw.platform.core.manager.VerifyManager;
import com.cw.platform.core.api.ResultCallback;

class VerifyIdActivity$2 implements ResultCallback<Void> {
    final VerifyIdActivity activity;

    VerifyIdActivity$2(VerifyIdActivity activity) {
        this.activity = activity;
    }

    /**
     * The type is Void, so data can only ever be null.
     */
    @Override
    public void onSuccess(Void data) {
        // Verified (VerifyManager stored it): whoever waits for the answer gets it.
        activity.hideLoading();
        activity.showToast(activity.getString("cw_verify_success"));
        VerifyManager.getInstance().handleVerifyInfo(VerifyManager.getInstance().getVerifyInfo(activity));
        // The verify reward that waited for the real name is fetched now.
        if (activity.getIntent().getIntExtra(VerifyIdActivity.EXTRA_FROM_WHERE, 0)
                == VerifyIdActivity.FROM_VERIFY_REWARD) {
            RewardManager.getInstance().onVerified();
        }
        activity.finish();
    }

    /**
     * Called instead of onSuccess when verification fails, with the error code and message.
     */
    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
        activity.showToast(message);
        VerifyIdActivity.access$1300(activity, true);
    }
}
