package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Wraps the caller's callback and keeps the token and Context for the calls below, which receive
 * this relay.
 */
final class SessionLoginRelay implements ResultCallback {

	final Context context;
	final String token;
	final ResultCallback callback;

	SessionLoginRelay(Context context, String token, ResultCallback callback) {
		this.context = context;
		this.token = token;
		this.callback = callback;
	}

	/**
	 * A non-UserData result throws ClassCastException at this cast; null passes through.
	 */
	@Override
	public void onSuccess(Object o) {
		handleResult((UserData) o);
	}

	public void handleResult(UserData userData) {
            JniLib1590485208.cV(this, userData, 880);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 881);
	}
}
