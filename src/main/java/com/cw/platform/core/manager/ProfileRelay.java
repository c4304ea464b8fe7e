package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserAccount;

/**
 * Typed on UserAccount, so no cast is needed. Both outcomes go to JniLib1590485208 with this relay
 * first.
 */
final class ProfileRelay implements ResultCallback<UserAccount> {

	final ResultCallback callback;
	final Context context;

	ProfileRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(UserAccount result) {
            JniLib1590485208.cV(this, result, 868);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 869);
	}
}
