package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the caller's callback and Context for AccountApi.setPayPassword (300001, set the pay
 * password). Both outcomes reach the callback on the UI thread.
 */
final class VerifyRelay implements ResultCallback<Void> {

	final ResultCallback callback;
	final Context context;

	VerifyRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(Void result) {
		AppHelper.runOnUiThread(new VerifySuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new VerifyErrorTask(this, status, message));
	}
}
