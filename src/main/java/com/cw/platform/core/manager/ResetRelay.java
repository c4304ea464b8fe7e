package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the username and Context with the caller's callback. Both outcomes go to JniLib1590485208
 * with this relay first.
 */
final class ResetRelay implements ResultCallback<Void> {

	final Context context;
	final String username;
	final ResultCallback callback;

	ResetRelay(Context context, String username, ResultCallback callback) {
		this.context = context;
		this.username = username;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
            JniLib1590485208.cV(this, result, 888);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 889);
	}
}
