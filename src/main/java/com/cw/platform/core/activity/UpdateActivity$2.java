package com.cw.platform.core.activity;

import com.cw.platform.open.SimpleCallback;

class UpdateActivity$2 implements SimpleCallback {
    final UpdateActivity activity;

    UpdateActivity$2(UpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * Any param that is not a Boolean throws ClassCastException. A null param is passed on as
     * null.
     */
    @Override
    public void callback(Object param) {
        handleResult((Boolean) param);
    }

    public void handleResult(Boolean result) {
        // The storage permission for a retry.
        if (Boolean.TRUE.equals(result)) {
            UpdateActivity.access$2100(activity);
        } else {
            UpdateActivity.access$2000(activity);
        }
    }
}
