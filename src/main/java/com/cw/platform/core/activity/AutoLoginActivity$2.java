package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Second login result callback. A non-UserData success result throws ClassCastException at the
 * cast in onSuccess.
 */
class AutoLoginActivity$2 implements ResultCallback {
	final AutoLoginActivity this$0;

	AutoLoginActivity$2(AutoLoginActivity activity) {
		this$0 = activity;
	}

	@Override
	public void onSuccess(Object object) {
		onUserLoaded((UserData) object);
	}

	public void onUserLoaded(UserData userData) {
		AutoLoginActivity.access$000(this$0, userData);
	}

	@Override
	public void onError(int code, String message) {
		// The server's message shows over the login screen that takes over.
		this$0.showToast(message);
		AutoLoginActivity.access$200(this$0, null);
	}
}
