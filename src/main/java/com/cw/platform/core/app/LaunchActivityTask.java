/*
 * Runnable that defers one startActivity call, holding the context and intent until it runs.
 */
package com.cw.platform.core.app;

import android.content.Context;
import android.content.Intent;

/**
 * Runnable that starts the stored intent through the stored context. Without an activity context
 * the intent needs FLAG_ACTIVITY_NEW_TASK.
 */
final class LaunchActivityTask
    implements Runnable
{
	LaunchActivityTask(final Context context, final Intent intent)
	{

		this.context = context;
		this.intent = intent;
	}

	@Override
	public void run()
	{

		// Nothing is caught here, so any exception from startActivity, such as
		// ActivityNotFoundException, reaches whoever runs the task.
		this.context.startActivity(this.intent);
	}

	final Context context;

	final Intent intent;

}
