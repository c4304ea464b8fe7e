package com.cw.platform.core.activity;

import android.content.DialogInterface;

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
		// Stay: the user goes on finding the pay password.
		dialog.dismiss();
	}
}
