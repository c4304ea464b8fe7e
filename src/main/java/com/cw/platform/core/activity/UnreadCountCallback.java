/*
 * Turns the unread message count fetched for UserCenterActivity into the state of its message red
 * point: only a positive count turns it on, and a failure is only logged as a warning.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.api.ResultCallback;

class UnreadCountCallback implements ResultCallback<Integer> {
    final UserCenterActivity activity;

    UnreadCountCallback(UserCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * The count is an Integer and may be null. Unboxing it without a check would throw.
     */
    @Override
    public void onSuccess(Integer count) {
        // Example: 3 passes true; 0, -1 or null pass false.
        activity.showMessageRedPoint(count != null && count > 0);
    }

    /**
     * The failure path receives only the code and message, and no count.
     */
    @Override
    public void onError(int code, String message) {
        // The red point is left as it is.
        LogUtil.w(LogUtil.makeTag("UserCenterActivity"), "unread count: " + code + " " + message, null);
    }
}
