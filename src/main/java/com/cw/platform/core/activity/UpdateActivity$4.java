package com.cw.platform.core.activity;

import android.content.DialogInterface;


class UpdateActivity$4 implements DialogInterface.OnClickListener {
    final UpdateActivity activity;

    UpdateActivity$4(UpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * The which value identifies the pressed button or list item.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Leave the update: a forced one takes the game with it.
        if (UpdateActivity.access$1800(activity)) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }
}
