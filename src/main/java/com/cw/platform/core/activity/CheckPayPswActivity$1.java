package com.cw.platform.core.activity;

import android.content.DialogInterface;


/**
 * Listener for a dialog button. It keeps a strong reference to the activity while the dialog holds
 * it.
 */
class CheckPayPswActivity$1 implements DialogInterface.OnClickListener {
	final CheckPayPswActivity val$activity;

	CheckPayPswActivity$1(CheckPayPswActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Forgotten pay password: find it, then come back to pay.
		dialog.dismiss();
		FindPayPswActivity.start(val$activity, true);
	}
}
