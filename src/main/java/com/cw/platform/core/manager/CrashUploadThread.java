/*
 * Thread that, when started, gets the Context from its CrashHandler through CrashHandler.contextOf
 * and passes it to ErrorLogManager.uploadPendingLogs.
 */
package com.cw.platform.core.manager;


/**
 * Thread that uploads the crash log just written. It keeps the CrashHandler it was built with.
 */
class CrashUploadThread extends Thread {
    final CrashHandler crashHandler;

    CrashUploadThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        // Sends the log just written (and any network logs), off the crashing thread.
        ErrorLogManager.uploadPendingLogs(CrashHandler.contextOf(crashHandler));
    }
}
