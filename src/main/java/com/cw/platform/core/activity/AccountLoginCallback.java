/*
 * Routes the outcome of a login request to AutoLoginActivity's static handlers: a UserData result
 * is passed to loginSucceeded, while an error shows the server's message as a toast and then calls
 * loginFailed with null.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Login result callback. onSuccess casts the result to UserData, so a result of any other type
 * throws ClassCastException.
 */
class AccountLoginCallback implements ResultCallback {
	final AutoLoginActivity screen;

	AccountLoginCallback(AutoLoginActivity activity) {
		screen = activity;
	}

	@Override
	public void onSuccess(Object object) {
		onUserLoaded((UserData) object);
	}

	public void onUserLoaded(UserData userData) {
		AutoLoginActivity.loginSucceeded(screen, userData);
	}

	@Override
	public void onError(int code, String message) {
		// The server's message shows over the login screen that takes over.
		screen.showToast(message);
		AutoLoginActivity.loginFailed(screen, null);
	}
}
