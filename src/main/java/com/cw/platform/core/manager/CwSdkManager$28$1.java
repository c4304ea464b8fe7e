package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.app.DialogManager;

class CwSdkManager$28$1 implements DialogManager.DialogCallback {
    final /* synthetic */ CwSdkManager$28 this$1;

    CwSdkManager$28$1(CwSdkManager$28 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAction(Activity activity) {
        // Receives the Activity from the dialog action. this$1 links back to the enclosing
        // InitData callback and its captured state.
        JniLib1590485208.cV(this, activity, 640);
    }
}
