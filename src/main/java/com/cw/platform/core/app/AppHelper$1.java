package com.cw.platform.core.app;

import android.content.Context;
import android.content.Intent;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.open.SimpleCallback;

/**
 * SimpleCallback that sends every intent through dispatch, which passes this object and the intent
 * to native code.
 */
final class AppHelper$1
    implements SimpleCallback<Intent>
{
	AppHelper$1(final Context context)
	{

		this.context = context;
	}

	@Override
	public void callback(
		final Intent newIntent)
	{

		this.dispatch(newIntent);
	}

	public void dispatch(
		final Intent newIntent)
	{

		JniLib1590485208.cV(this, newIntent, 967);
	}// dispatch

	final Context context;

}// 1
