package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the username and Context with the caller's callback (AccountApi.resetPassword, 100016).
 * On success the saved account of that name is dropped; both outcomes reach the callback on the UI
 * thread.
 */
final class ResetRelay implements ResultCallback<Void> {

	final Context context;
	final String username;
	final ResultCallback callback;

	ResetRelay(Context context, String username, ResultCallback callback) {
		this.context = context;
		this.username = username;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
		// A saved account under that name holds the old password, which no longer logs in.
		new AccountDatabase(context).removeAccount(username);
		AppHelper.runOnUiThread(new ResetSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new ResetErrorTask(this, status, message));
	}
}
