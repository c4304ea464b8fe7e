package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserSession;
import com.cw.platform.core.util.StringUtils;

/**
 * Keeps the username, the new password and Context with the caller's callback
 * (AccountApi.changePassword, 100014). On success the saved account takes the new password; both
 * outcomes reach the callback on the UI thread.
 */
final class PasswordChangeRelay implements ResultCallback<Void> {

	final Context context;
	final String username;
	final String password;
	final ResultCallback callback;

	PasswordChangeRelay(Context context, String username, String password, ResultCallback callback) {
		this.context = context;
		this.username = username;
		this.password = password;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
		// The saved account takes the new password (its token stays).
		if (!StringUtils.isEmpty(username)) {
			UserSession session = new UserSession();
			session.setUsername(username);
			session.setPassword(password);
			new AccountDatabase(context).addAccount(session);
		}
		AppHelper.runOnUiThread(new PasswordChangeSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new PasswordChangeErrorTask(this, status, message));
	}
}
