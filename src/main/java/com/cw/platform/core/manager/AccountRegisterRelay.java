/*
 * Sits between a registration request and the caller. Success stores the account using the
 * username and password captured at construction, then posts AccountRegisterSuccessTask. Errors
 * skip storage and post AccountRegisterErrorTask, which fills in missing text.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;

/**
 * Wraps the caller's callback and keeps the login inputs and Context of a registration
 * (AccountApi.registerAccount, 100002): on success the account is saved in AccountDatabase, then
 * the result reaches the callback on the UI thread.
 */
final class AccountRegisterRelay implements ResultCallback {

	final Context context;
	final String username;
	final String password;
	final ResultCallback callback;

	AccountRegisterRelay(Context context, String username, String password, ResultCallback callback) {
		this.context = context;
		this.username = username;
		this.password = password;
		this.callback = callback;
	}

	/**
	 * Raw ResultCallback: a non-UserData result throws ClassCastException here, and null passes
	 * through.
	 */
	@Override
	public void onSuccess(Object o) {
		handleResult((UserData) o);
	}

	/**
	 * Called by onSuccess with the cast result. saveAccount runs on the thread that delivered the
	 * result, and the UI-thread task is queued only after it returns.
	 */
	public void handleResult(UserData userData) {
		// The registered account is saved before the caller hears of it.
		AccountApi.saveAccount(context, username, password, userData);
		AppHelper.runOnUiThread(new AccountRegisterSuccessTask(this, userData));
	}

	@Override
	public void onError(int status, String message) {
		// Nothing is saved on failure, and the status code reaches the caller unchanged.
		AppHelper.runOnUiThread(new AccountRegisterErrorTask(this, status, message));
	}
}
