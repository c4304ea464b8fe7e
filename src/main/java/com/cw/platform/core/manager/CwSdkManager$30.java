package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.open.SimpleCallback;

/**
 * The Void result carries nothing. Only the captured Context reaches the native handler, through
 * this instance.
 */
class CwSdkManager$30 implements SimpleCallback<Void> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;

    CwSdkManager$30(CwSdkManager this$0, Context context) {
        this.this$0 = this$0;
        this.val$context = context;
    }

    @Override
    public void callback(Void result) {
        JniLib1590485208.cV(this, result, 646);
    }
}
