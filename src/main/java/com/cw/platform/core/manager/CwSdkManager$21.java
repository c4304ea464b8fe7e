package com.cw.platform.core.manager;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * Wraps the caller's callback. The result reaches val$listener on the UI thread (CwSdkManager$21$1).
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
        AppHelper.runOnUiThread(new CwSdkManager$21$1(this, cwVerifyInfo));
    }
}
