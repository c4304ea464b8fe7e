package com.cw.platform.core.manager;


/**
 * Thread that uploads the crash log just written. It keeps the CrashHandler it was built with.
 */
class CrashHandler$1 extends Thread {
    final CrashHandler crashHandler;

    CrashHandler$1(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        // Sends the log just written (and any network logs), off the crashing thread.
        ErrorLogManager.uploadPendingLogs(CrashHandler.access$1300(crashHandler));
    }
}
