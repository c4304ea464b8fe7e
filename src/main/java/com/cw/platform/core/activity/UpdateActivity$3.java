package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.manager.PermissionHelper;

class UpdateActivity$3 implements DialogInterface.OnClickListener {
    final UpdateActivity activity;

    UpdateActivity$3(UpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * The which value is the dialog's button or item id from DialogInterface.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Retry: the permission again, then the download ($2).
        PermissionHelper.requestPermissions(activity, true, false, new UpdateActivity$2(activity));
    }
}
