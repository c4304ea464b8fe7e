package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.util.LogUtil;

/**
 * Second dialog button listener. It keeps this activity reachable while the dialog holds it.
 */
class FindPayPswActivity$2 implements DialogInterface.OnClickListener {
	final FindPayPswActivity val$activity;

	FindPayPswActivity$2(FindPayPswActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Leave, back to the screen it was started from (pay check or pay-password page).
		dialog.dismiss();
		LogUtil.d(LogUtil.makeTag("FindPayPsw"), "left, from " + FindPayPswActivity.access$1300(val$activity));
		val$activity.finish();
	}
}
