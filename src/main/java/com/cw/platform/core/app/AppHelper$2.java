package com.cw.platform.core.app;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.activity.BaseActivity;

/**
 * Click listener that keeps the activity and message given at creation. The click itself is
 * handled natively.
 */
final class AppHelper$2
    implements DialogInterface.OnClickListener
{
	AppHelper$2(final BaseActivity activity, final String message)
	{

		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onClick(
		final DialogInterface dialog,
		final int which)
	{

		JniLib1590485208.cV(this, dialog, which, 968);
	}// onClick

	final BaseActivity activity;

	final String message;

}// 2
