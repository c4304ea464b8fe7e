/*
 * Dialog button listener that closes whichever dialog it is attached to, ignoring which button was
 * pressed.
 */
package com.cw.platform.core.app;

import android.content.DialogInterface;


/**
 * Stateless click listener that only closes the dialog.
 */
final class DismissClickListener
    implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(
		final DialogInterface dialog,
		final int which)
	{

		dialog.dismiss();
	}

}
