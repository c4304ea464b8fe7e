package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the username, password and Context with the caller's callback. Both outcomes go to
 * JniLib1590485208 with this relay first.
 */
final class PasswordChangeRelay implements ResultCallback<Void> {

	final Context context;
	final String username;
	final String password;
	final ResultCallback callback;

	PasswordChangeRelay(Context context, String username, String password, ResultCallback callback) {
		this.context = context;
		this.username = username;
		this.password = password;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
            JniLib1590485208.cV(this, result, 886);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 887);
	}
}
