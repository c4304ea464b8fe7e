package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Second button listener holding a strong reference to the dialog activity.
 */
class CwDialogActivity$2 implements DialogInterface.OnClickListener {
	final CwDialogActivity val$activity;

	CwDialogActivity$2(CwDialogActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		JniLib1590485208.cV(this, dialog, which, 152);
	}
}
