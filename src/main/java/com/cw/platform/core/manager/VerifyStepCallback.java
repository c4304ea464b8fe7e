/*
 * Checks VerifyManager's verified state for the stored Context only when callback fires, not at
 * construction. A verification finished during the real-name step therefore counts.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.open.SimpleCallback;

/**
 * Carries val$freezeMode, the Context and the stage (val$stage) from creation; runs once the
 * real-name step of showVerifyWindow is over.
 */
class VerifyStepCallback implements SimpleCallback<Void> {
    final /* synthetic */ CwSdkManager this$0;
    /**
     * When false, the verified state is never read and callback only logs.
     */
    final /* synthetic */ boolean val$freezeMode;
    final /* synthetic */ Context val$context;
    final /* synthetic */ int val$stage;

    VerifyStepCallback(CwSdkManager this$0, boolean z, Context context, int i) {
        this.this$0 = this$0;
        this.val$freezeMode = z;
        this.val$context = context;
        this.val$stage = i;
    }

    @Override
    public void callback(Void result) {
        // In freeze mode a user still not verified is told so (a warning dialog through
        // VerifyWarningTask); otherwise the stage simply goes on.
        if (val$freezeMode && !VerifyManager.getInstance().isVerified(val$context)) {
            // The resource id, not the resolved text, is handed on, and the return skips the stage
            // log line below.
            AppHelper.runOnUiThread(new VerifyWarningTask(this$0, val$context,
                    ResourceUtil.getResourceId(val$context, "cw_verify_fail", "string")));
            return;
        }
        // Reached only when freeze mode is off or the user is verified; the stage value is used
        // for nothing but this log line.
        LogUtil.d(LogUtil.makeTag("Core"), "verify step done, stage " + val$stage);
    }
}
