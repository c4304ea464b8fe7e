package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Wraps the caller's callback and keeps the username, password and Context for the calls below,
 * which receive this relay.
 */
final class AutoLoginRelay implements ResultCallback {

	final Context context;
	final String username;
	final String password;
	final ResultCallback callback;

	AutoLoginRelay(Context context, String username, String password, ResultCallback callback) {
		this.context = context;
		this.username = username;
		this.password = password;
		this.callback = callback;
	}

	/**
	 * Raw ResultCallback: a non-UserData result throws ClassCastException here, and null passes
	 * through.
	 */
	@Override
	public void onSuccess(Object o) {
		handleResult((UserData) o);
	}

	public void handleResult(UserData userData) {
            JniLib1590485208.cV(this, userData, 876);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 877);
	}
}
