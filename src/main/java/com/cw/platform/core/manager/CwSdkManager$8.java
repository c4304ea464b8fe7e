package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.app.DialogManager;

class CwSdkManager$8 implements DialogManager.DialogCallback {
    final /* synthetic */ CwSdkManager this$0;

    CwSdkManager$8(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAction(Activity activity) {
        // The Activity from the dialog action goes to the native handler along with this instance.
        JniLib1590485208.cV(this, activity, 649);
    }
}
