package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Dialog button listener. It keeps this activity reachable while the dialog holds it.
 */
class FindPayPswActivity$1 implements DialogInterface.OnClickListener {
	final FindPayPswActivity val$activity;

	FindPayPswActivity$1(FindPayPswActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		JniLib1590485208.cV(this, dialog, which, 170);
	}
}
