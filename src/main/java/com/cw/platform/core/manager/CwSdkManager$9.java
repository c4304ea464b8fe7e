package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.LoadingManager;

class CwSdkManager$9 implements Runnable {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;

    CwSdkManager$9(CwSdkManager this$0, Context context) {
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
        // The logout request starts in both cases. Its success and error results are both handed
        // to the native handler with the anonymous callback instance.
        AccountApi.logoutAccount(this.val$context, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                JniLib1590485208.cV(this, result, 650);
            }

            @Override
            public void onError(int resultStatus, String errorMessage) {
                JniLib1590485208.cV(this, resultStatus, errorMessage, 651);
            }
        });
    }
}
