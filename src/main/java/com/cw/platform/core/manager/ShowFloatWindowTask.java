/*
 * Shows one float window for CwSdkManager: the requested type is looked up through
 * FloatResManager.getFloatWindowById, and the window is handed to the FloatWindowManager
 * singleton.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.floatwindow.FloatWindow;
import com.cw.platform.core.floatwindow.FloatWindowManager;

class ShowFloatWindowTask implements Runnable {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;
    final /* synthetic */ int val$type;

    ShowFloatWindowTask(CwSdkManager this$0, Context context, int i) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$type = i;
    }

    @Override
    public void run() {
        // The window is created inside run(), with the context and type captured at construction,
        // on whichever thread executes this Runnable.
        FloatWindow window = FloatResManager.getFloatWindowById(this.val$context, this.val$type);
        // Whatever getFloatWindowById returns, null included, is passed on to showWindow without a
        // check.
        FloatWindowManager.getInstance().showWindow(window);
    }
}
