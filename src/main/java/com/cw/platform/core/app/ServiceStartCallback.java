/*
 * Adapts SimpleCallback to Context.startService: each Intent delivered to callback is started with
 * the stored context.
 */
package com.cw.platform.core.app;

import android.content.Context;
import android.content.Intent;

import com.cw.platform.open.SimpleCallback;

/**
 * SimpleCallback that starts every service intent it is handed.
 */
final class ServiceStartCallback
    implements SimpleCallback<Intent>
{
	ServiceStartCallback(final Context context)
	{

		this.context = context;
	}

	@Override
	public void callback(
		final Intent newIntent)
	{

		this.dispatch(newIntent);
	}

	/**
	 * Public, so a caller holding this object can start an intent directly without going through
	 * the SimpleCallback path.
	 */
	public void dispatch(
		final Intent newIntent)
	{

		this.context.startService(newIntent);
	}

	final Context context;

}
