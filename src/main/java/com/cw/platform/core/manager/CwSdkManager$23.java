package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.open.SimpleCallback;

/**
 * Keeps the Context given at creation. The native call receives this instance and the LoginParams,
 * not the context directly.
 */
class CwSdkManager$23 implements SimpleCallback<LoginParams> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$ctx;

    CwSdkManager$23(CwSdkManager this$0, Context context) {
        this.this$0 = this$0;
        this.val$ctx = context;
    }

    @Override
    public void callback(LoginParams loginParams) {
        JniLib1590485208.cV(this, loginParams, 639);
    }
}
