/*
 * Links the end of startup to SDK init for CwSdkManager. When called, it starts
 * InfoManager.loadInitData with the kept Context and an InitResultCallback built from the same
 * manager and Context.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

/**
 * The startup's end (the Void result carries nothing): it sends the init request.
 */
class StartupDoneCallback implements SimpleCallback<Void> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$context;

    StartupDoneCallback(CwSdkManager this$0, Context context) {
        this.this$0 = this$0;
        this.val$context = context;
    }

    @Override
    public void callback(Void result) {
        // The startup (settings, permissions, activation) is done: now the init request.
        InfoManager.loadInitData(this.val$context, new InitResultCallback(this.this$0, true, this.val$context));
    }
}
