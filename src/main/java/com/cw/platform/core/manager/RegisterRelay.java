package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps flag and Context with the caller's callback. Both outcomes go to JniLib1590485208 with
 * this relay first.
 */
final class RegisterRelay implements ResultCallback<Void> {

	final Context context;
	final boolean flag;
	final ResultCallback callback;

	RegisterRelay(Context context, boolean flag, ResultCallback callback) {
		this.context = context;
		this.flag = flag;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
            JniLib1590485208.cV(this, result, 892);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 893);
	}
}
