package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1590485208;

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
        JniLib1590485208.cV(this, dialog, which, 333);
    }
}
