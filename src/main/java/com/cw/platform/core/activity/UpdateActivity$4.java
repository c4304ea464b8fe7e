package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1590485208;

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
        JniLib1590485208.cV(this, dialog, which, 334);
    }
}
