/*
 * DialogManager.DialogCallback whose onAction only writes a debug line naming the activity. It
 * reads and changes nothing in the CwSdkManager it holds.
 */
package com.cw.platform.core.manager;

import android.app.Activity;

import com.cw.platform.core.app.DialogManager;
import com.cw.platform.core.util.LogUtil;

class WarningConfirmAction implements DialogManager.DialogCallback {
    final /* synthetic */ CwSdkManager this$0;

    WarningConfirmAction(CwSdkManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAction(Activity activity) {
        // The warning was read; the dialog screen closes itself after this action.
        LogUtil.d(LogUtil.makeTag("Core"), "warning confirmed on " + activity);
    }
}
