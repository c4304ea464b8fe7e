package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the nickname and Context with the caller's callback. Both outcomes go to JniLib1590485208
 * with this relay first.
 */
final class NicknameRelay implements ResultCallback<Void> {

	final Context context;
	final String nickname;
	final ResultCallback callback;

	NicknameRelay(Context context, String nickname, ResultCallback callback) {
		this.context = context;
		this.nickname = nickname;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
            JniLib1590485208.cV(this, result, 872);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 873);
	}
}
