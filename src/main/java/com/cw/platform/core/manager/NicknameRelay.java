package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the first argument and Context with the caller's callback (AccountApi.disablePayPassword,
 * 300003). Both outcomes reach the callback on the UI thread.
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
		AppHelper.runOnUiThread(new NicknameSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new NicknameErrorTask(this, status, message));
	}
}
