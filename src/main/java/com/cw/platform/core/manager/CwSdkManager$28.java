package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.InitData;

/**
 * Both success and error go to the native handler together with this instance, which carries
 * val$showDialogAgain and val$context.
 */
class CwSdkManager$28 implements ResultCallback<InitData> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ boolean val$showDialogAgain;
    final /* synthetic */ Context val$context;

    CwSdkManager$28(CwSdkManager this$0, boolean z, Context context) {
        this.this$0 = this$0;
        this.val$showDialogAgain = z;
        this.val$context = context;
    }

    @Override
    public void onSuccess(InitData result) {
        JniLib1590485208.cV(this, result, 642);
    }

    @Override
    public void onError(int resultStatus, String errorMessage) {
        // The error status and message are passed on unchanged.
        JniLib1590485208.cV(this, resultStatus, errorMessage, 643);
    }
}
