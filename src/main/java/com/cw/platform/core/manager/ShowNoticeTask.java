/*
 * Carries a MessageManager, a Context and a notice string into a Runnable whose only work is
 * starting NoticeActivity with that string.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.activity.NoticeActivity;

class ShowNoticeTask implements Runnable {
    final MessageManager this$0;
    final Context val$context;
    final String val$notice;

    ShowNoticeTask(MessageManager manager, Context context, String notice) {
        this$0 = manager;
        val$context = context;
        // The notice text is passed on as given; nothing here checks it for null or empty.
        val$notice = notice;
    }

    @Override
    public void run() {
        // Starts NoticeActivity from the captured context with the notice text, on whichever
        // thread this Runnable is posted to.
        NoticeActivity.start(val$context, 2, val$notice);
    }
}
