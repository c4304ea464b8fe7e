package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.app.DialogManager;

/**
 * Button listener holding a strong reference to the dialog activity.
 */
class CwDialogActivity$1 implements DialogInterface.OnClickListener {
	final CwDialogActivity val$activity;

	CwDialogActivity$1(CwDialogActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The left button runs DialogManager's left action with this screen, then closes it.
		DialogManager.DialogCallback action = DialogManager.getInstance().getLeftAction();
		if (action != null) {
			action.onAction(val$activity);
		}
		val$activity.finish();
	}
}
