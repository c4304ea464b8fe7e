package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.open.SimpleCallback;

/**
 * Carries val$freezeMode, the Context and val$cw_pay_index from creation. The Void result and this
 * instance go to the native handler.
 */
class CwSdkManager$4 implements SimpleCallback<Void> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ boolean val$freezeMode;
    final /* synthetic */ Context val$context;
    final /* synthetic */ int val$cw_pay_index;

    CwSdkManager$4(CwSdkManager this$0, boolean z, Context context, int i) {
        this.this$0 = this$0;
        this.val$freezeMode = z;
        this.val$context = context;
        this.val$cw_pay_index = i;
    }

    @Override
    public void callback(Void result) {
        JniLib1590485208.cV(this, result, 648);
    }
}
