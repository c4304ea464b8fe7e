/*
 * Receives a CwVerifyInfo and does not call the wrapped listener directly. It posts a
 * VerifyInfoTask carrying this relay and the info through AppHelper.runOnUiThread.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * Wraps the caller's callback. The result reaches val$listener on the UI thread (VerifyInfoTask).
 */
class VerifyInfoRelay implements SimpleCallback<CwVerifyInfo> {
    final /* synthetic */ CwSdkManager this$0;
    /**
     * Raw SimpleCallback; the info is passed on as received, null included.
     */
    final /* synthetic */ SimpleCallback val$listener;

    VerifyInfoRelay(CwSdkManager this$0, SimpleCallback simpleCallback) {
        this.this$0 = this$0;
        this.val$listener = simpleCallback;
    }

    @Override
    public void callback(CwVerifyInfo cwVerifyInfo) {
        AppHelper.runOnUiThread(new VerifyInfoTask(this, cwVerifyInfo));
    }
}
