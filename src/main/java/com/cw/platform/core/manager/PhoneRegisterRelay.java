/*
 * Forwards the phone register answer to the caller without touching local state. Each outcome
 * becomes a PhoneRegisterSuccessTask or PhoneRegisterErrorTask posted with
 * AppHelper.runOnUiThread, and those tasks reach callback and context through this relay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserAccount;

/**
 * Typed on UserAccount, so no cast is needed (AccountApi.registerPhone, 420001). Both outcomes
 * reach the callback on the UI thread.
 */
final class PhoneRegisterRelay implements ResultCallback<UserAccount> {

	final ResultCallback callback;
	final Context context;

	PhoneRegisterRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(UserAccount result) {
		AppHelper.runOnUiThread(new PhoneRegisterSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new PhoneRegisterErrorTask(this, status, message));
	}
}
