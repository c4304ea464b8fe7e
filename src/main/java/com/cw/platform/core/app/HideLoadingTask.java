/*
 * Runnable that closes the loading dialog held by a LoadingManager and clears the field, undoing
 * ShowLoadingTask.
 */
package com.cw.platform.core.app;

class HideLoadingTask implements Runnable {
    final LoadingManager manager;

    HideLoadingTask(LoadingManager manager) {
        this.manager = manager;
    }

    public void run() {
        // With no dialog set, the NullPointerException is caught, so calling this twice only logs.
        try {
            if (manager.dialog.isShowing())
                manager.dialog.dismiss();

            // Cleared even if the dialog was no longer showing, so the next show starts from null.
            manager.dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
