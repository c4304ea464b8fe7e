package com.cw.platform.core.activity;

import android.content.DialogInterface;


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
		// Back to the game: only this screen closes.
		val$activity.finish();
	}
}
