package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Second exit dialog button listener. It keeps the activity reachable while the dialog holds it.
 */
class ExitActivity$2 implements DialogInterface.OnClickListener {
	final ExitActivity val$activity;

	ExitActivity$2(ExitActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		JniLib1590485208.cV(this, dialog, which, 166);
	}
}
