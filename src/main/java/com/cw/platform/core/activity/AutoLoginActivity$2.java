package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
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
		JniLib1590485208.cV(this, userData, 31);
	}

	@Override
	public void onError(int code, String message) {
		JniLib1590485208.cV(this, code, message, 32);
	}
}
