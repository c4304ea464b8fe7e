/*
 * Uploads the pending error and log files through ErrorLogManager using the Context captured at
 * construction; it starts no thread itself and runs where it is executed.
 */
package com.cw.platform.core.manager;

import android.content.Context;

final class PendingLogsTask implements Runnable {
    final Context val$context;

    PendingLogsTask(Context context) {
        val$context = context;
    }

    @Override
    public void run() {
        // Error files are handled before network logs. Each step returns early when storage
        // permission is missing.
        ErrorLogManager.uploadErrorFiles(val$context);
        ErrorLogManager.uploadLogFiles(val$context);
    }
}
