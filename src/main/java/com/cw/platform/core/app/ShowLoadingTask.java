/*
 * Builds and shows a LoadingDialog for an activity and stores it in LoadingManager.dialog, the
 * field HideLoadingTask later dismisses and clears.
 */
package com.cw.platform.core.app;

import android.app.Activity;

import com.cw.platform.core.view.LoadingDialog;

class ShowLoadingTask implements Runnable {
    final LoadingManager manager;
    final Activity activity;
    final String message;

    ShowLoadingTask(LoadingManager manager, Activity activity, String message) {
        this.manager = manager;
        this.activity = activity;
        this.message = message;
    }

    /**
     * Overwrites manager.dialog with a new dialog for the captured activity and message. A dialog
     * already held there is not dismissed here.
     */
    public void run() {
        manager.dialog = new LoadingDialog.LoadingDialogBuilder(activity).setMessage(message).build();
        // The dialog is stored before show, so a later HideLoadingTask finds this dialog.
        manager.dialog.show();
    }
}
