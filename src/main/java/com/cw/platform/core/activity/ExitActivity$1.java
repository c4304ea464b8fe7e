package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.manager.CwSdkManager;

/**
 * Exit dialog button listener. It keeps the activity reachable while the dialog holds it.
 */
class ExitActivity$1 implements DialogInterface.OnClickListener {
	final ExitActivity val$activity;

	ExitActivity$1(ExitActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The user confirmed: the game hears exitBySDK.
		val$activity.finish();
		CwSdkManager.getInstance().onExitListener();
	}
}
