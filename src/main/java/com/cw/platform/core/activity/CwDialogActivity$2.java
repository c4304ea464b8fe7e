package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.app.DialogManager;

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
		// The right button runs DialogManager's right action with this screen, then closes it.
		DialogManager.DialogCallback action = DialogManager.getInstance().getRightAction();
		if (action != null) {
			action.onAction(val$activity);
		}
		val$activity.finish();
	}
}
