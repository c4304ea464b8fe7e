/*
 * onSuccess casts to UserData and calls handleResult, which saves the phone login through
 * AccountApi.savePhoneLogin and then posts SmsLoginSuccessTask. onError posts SmsLoginErrorTask
 * with no save.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;

/**
 * Keeps Context and the caller's callback of a phone code login (AccountApi.loginWithSmsCode, 420003):
 * on success the phone and its login token are kept for the next automatic phone login. This is a
 * raw ResultCallback, so onSuccess casts and any non-UserData result throws.
 */
final class SmsLoginRelay implements ResultCallback {

	final Context context;
	final ResultCallback callback;

	SmsLoginRelay(Context context, ResultCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object o) {
		handleResult((UserData) o);
	}

	/**
	 * Public, so a UserData can be passed in directly without the cast in onSuccess.
	 */
	public void handleResult(UserData userData) {
		// The phone and the login token handed out are kept for the next automatic phone login.
		AccountApi.savePhoneLogin(context, userData, null);
		// The post comes after the save, so the caller's onSuccess runs only once the phone login
		// has been stored.
		AppHelper.runOnUiThread(new SmsLoginSuccessTask(this, userData));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new SmsLoginErrorTask(this, status, message));
	}
}
