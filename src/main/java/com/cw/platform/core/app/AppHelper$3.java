package com.cw.platform.core.app;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Stateless click listener. The dialog and button index go straight to native code.
 */
final class AppHelper$3
    implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(
		final DialogInterface dialog,
		final int which)
	{

		JniLib1590485208.cV(this, dialog, which, 969);
	}// onClick

}// 3
