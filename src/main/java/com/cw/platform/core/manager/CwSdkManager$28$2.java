package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.app.DialogManager;

class CwSdkManager$28$2 implements DialogManager.DialogCallback {
    final /* synthetic */ CwSdkManager$28 this$1;

    CwSdkManager$28$2(CwSdkManager$28 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAction(Activity activity) {
        // Same as the other action of CwSdkManager$28. The native call tells them apart, and
        // this$1 gives access to the enclosing callback.
        JniLib1590485208.cV(this, activity, 641);
    }
}
