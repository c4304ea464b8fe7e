package com.cw.platform.core.manager;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * Wraps the caller's callback. The result reaches val$listener only through the native call, which
 * receives this instance.
 */
class CwSdkManager$21 implements SimpleCallback<CwVerifyInfo> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ SimpleCallback val$listener;

    CwSdkManager$21(CwSdkManager this$0, SimpleCallback simpleCallback) {
        this.this$0 = this$0;
        this.val$listener = simpleCallback;
    }

    @Override
    public void callback(CwVerifyInfo cwVerifyInfo) {
        JniLib1590485208.cV(this, cwVerifyInfo, 638);
    }
}
