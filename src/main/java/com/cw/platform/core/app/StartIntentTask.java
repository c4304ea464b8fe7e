/*
 * Defers a single startActivity call until run; the context and intent are final, so the task
 * always launches the same intent.
 */
package com.cw.platform.core.app;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the stored intent when run. A context that is not an activity needs
 * FLAG_ACTIVITY_NEW_TASK on the intent.
 */
final class StartIntentTask
    implements Runnable
{
	StartIntentTask(final Context context, final Intent intent)
	{

		this.context = context;
		this.intent = intent;
	}

	@Override
	public void run()
	{

		this.context.startActivity(this.intent);
	}

	final Context context;

	final Intent intent;

}
