/*
 * Sends a login response back to AutoLoginActivity: the success result goes to loginSucceeded
 * through onUserLoaded, and on error the message is toasted before loginFailed is called with a
 * null second argument.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Second login result callback. A non-UserData success result throws ClassCastException at the
 * cast in onSuccess.
 */
class PhoneLoginCallback implements ResultCallback {
	final AutoLoginActivity screen;

	PhoneLoginCallback(AutoLoginActivity activity) {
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
