/*
 * Runnable that reports an unread-count failure to the caller. When it runs, it reads both the
 * callback and the Context from the UnreadCountRelay that posted it.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class UnreadCountErrorTask implements Runnable {
    final UnreadCountRelay this$1;
    /**
     * The error code is passed on as received, and it is also the key for the fallback text.
     */
    final int val$code;
    final String val$message;

    UnreadCountErrorTask(UnreadCountRelay outer, int code, String message) {
        this$1 = outer;
        val$code = code;
        val$message = message;
    }

    @Override
    public void run() {
        // A null or empty message is replaced by the text ResultCodes looks up for the code, so
        // the caller does not receive an empty message.
        this$1.val$subBack.onError(val$code, StringUtils.isEmpty(val$message) ? ResultCodes.getMessage(this$1.val$context, val$code) : val$message);
    }
}
