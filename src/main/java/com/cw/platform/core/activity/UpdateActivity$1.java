package com.cw.platform.core.activity;

import com.cw.platform.open.SimpleCallback;

class UpdateActivity$1 implements SimpleCallback {
    final UpdateActivity activity;

    UpdateActivity$1(UpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * A non-Boolean param throws ClassCastException here. A null param reaches handleResult as a
     * null Boolean.
     */
    @Override
    public void callback(Object param) {
        handleResult((Boolean) param);
    }

    public void handleResult(Boolean result) {
        // The storage permission for the first download.
        if (Boolean.TRUE.equals(result)) {
            UpdateActivity.access$1300(activity);
        } else {
            UpdateActivity.access$2000(activity);
        }
    }
}
