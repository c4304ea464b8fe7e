/*
 * Forwards a login response to AutoLoginActivity: onSuccess narrows the raw result and hands it
 * through onUserLoaded to loginSucceeded, and onError shows the message and calls loginFailed with
 * null, keeping no state beyond the screen reference.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Third login result callback. onSuccess requires a UserData result, or the cast throws
 * ClassCastException.
 */
class TokenLoginCallback implements ResultCallback {
	final AutoLoginActivity screen;

	TokenLoginCallback(AutoLoginActivity activity) {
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
