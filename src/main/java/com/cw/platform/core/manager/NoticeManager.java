/*
 * Lazy singleton through which SDK stages ask for the server notice. show logs the stage and hands
 * the Context and callback to MessageManager.checkMessage.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.util.LogUtil;
import com.cw.platform.open.SimpleCallback;

/**
 * Shows the server notice at a stage of the SDK flow before that stage goes on. The notice flow
 * itself is MessageManager's: it fetches the notice, opens NoticeActivity when there is one and
 * completes the callback when the notice is closed, or at once when there is nothing to show.
 */
public class NoticeManager {

    private static final String TAG = LogUtil.makeTag("NoticeManager");

    /**
     * volatile makes a thread that sees a non-null instance also see it fully built, which the
     * unlocked first check in getInstance relies on.
     */
    private static volatile NoticeManager instance;

    private NoticeManager() {
    }

    public static NoticeManager getInstance() {
        if (instance == null) {
            synchronized (NoticeManager.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new NoticeManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param stage    the flow stage that waits for the notice (CwSdkManager.pay passes 2)
     * @param callback called with null once the notice flow is done
     */
    public void show(Context context, int stage, SimpleCallback<Void> callback) {
        LogUtil.d(TAG, "show: stage = %d", stage);
        // The stage goes only to the debug log. The check itself uses just the context and the
        // callback.
        MessageManager.getInstance().checkMessage(context, callback);
    }
}
