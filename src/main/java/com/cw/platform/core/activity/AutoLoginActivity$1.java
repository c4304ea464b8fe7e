package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Login result callback. onSuccess casts the result to UserData, so a result of any other type
 * throws ClassCastException.
 */
class AutoLoginActivity$1 implements ResultCallback {
	final AutoLoginActivity this$0;

	AutoLoginActivity$1(AutoLoginActivity activity) {
		this$0 = activity;
	}

	@Override
	public void onSuccess(Object object) {
		onUserLoaded((UserData) object);
	}

	public void onUserLoaded(UserData userData) {
		JniLib1590485208.cV(this, userData, 29);
	}

	@Override
	public void onError(int code, String message) {
		JniLib1590485208.cV(this, code, message, 30);
	}
}
