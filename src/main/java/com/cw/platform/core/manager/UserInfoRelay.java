package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Keeps Context and the caller's callback. This is a raw ResultCallback, so onSuccess casts and
 * any non-UserData result throws.
 */
final class UserInfoRelay implements ResultCallback {

	final Context context;
	final ResultCallback callback;

	UserInfoRelay(Context context, ResultCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object o) {
		handleResult((UserData) o);
	}

	public void handleResult(UserData userData) {
            JniLib1590485208.cV(this, userData, 866);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 867);
	}
}
