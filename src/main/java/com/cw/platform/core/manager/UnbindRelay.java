package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the caller's callback and Context. Both outcomes go to JniLib1590485208 with this relay
 * first.
 */
final class UnbindRelay implements ResultCallback<Void> {

	final ResultCallback callback;
	final Context context;

	UnbindRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(Void result) {
            JniLib1590485208.cV(this, result, 882);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 883);
	}
}
