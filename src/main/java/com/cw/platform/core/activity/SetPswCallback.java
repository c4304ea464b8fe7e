/*
 * Reports the result of a password setting request to SetPswActivity: a UserData result goes to
 * the static onPasswordSet handler, and an error hides the loading view and shows the message.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Raw ResultCallback, so onSuccess receives Object and depends on the cast.
 */
class SetPswCallback implements ResultCallback {
    final SetPswActivity activity;

    SetPswCallback(SetPswActivity setPswActivity) {
        super();
        activity = setPswActivity;
    }

    @Override
    public void onSuccess(Object any){
        // The cast throws ClassCastException unless the result is a UserData. A null result passes
        // the cast and reaches handleUserData.
        handleUserData((UserData) any);
    }

    public void handleUserData(UserData data) {
        SetPswActivity.onPasswordSet(activity, data);
    }

    @Override
    public void onError(int status, String message) {
        // Receives the failure status code and message in place of a result.
        // The server's message shows (e.g. a taken account name) and the screen stays.
        activity.hideLoading();
        activity.showToast(message);
    }
}
