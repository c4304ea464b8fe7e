package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;

/**
 * Wraps the caller's callback and keeps the token and Context of a phone token login
 * (AccountApi.loginWithPhoneToken, 420004): on success the phone and token are kept for the next one,
 * then the result reaches the callback on the UI thread.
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
		// The phone and its (new) login token are kept for the next automatic phone login.
		AccountApi.savePhoneLogin(context, userData, token);
		AppHelper.runOnUiThread(new SessionLoginSuccessTask(this, userData));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new SessionLoginErrorTask(this, status, message));
	}
}
