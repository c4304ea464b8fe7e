/*
 * Dialog button listener that hands its stored message string to AppHelper.openUrl along with the
 * stored activity.
 */
package com.cw.platform.core.app;

import android.content.DialogInterface;

import com.cw.platform.core.activity.BaseActivity;

/**
 * Click listener that keeps the activity and message given at creation, and opens the message as
 * a link when clicked.
 */
final class OpenLinkClickListener
    implements DialogInterface.OnClickListener
{
	OpenLinkClickListener(final BaseActivity activity, final String message)
	{

		this.activity = activity;
		this.message = message;
	}

	/**
	 * The dialog is not dismissed here, and which button was pressed is ignored.
	 */
	@Override
	public void onClick(
		final DialogInterface dialog,
		final int which)
	{

		// Confirming opens the link the dialog asked about.
		AppHelper.openUrl(this.activity, this.message);
	}

	final BaseActivity activity;

	/**
	 * Passed to openUrl as the URL, not used as display text.
	 */
	final String message;

}
