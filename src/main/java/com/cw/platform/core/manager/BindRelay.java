package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the caller's callback and Context for AccountApi.reportRole (400002). Both outcomes
 * reach the callback on the UI thread.
 */
final class BindRelay implements ResultCallback<Void> {

	final ResultCallback callback;
	final Context context;

	BindRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(Void result) {
		AppHelper.runOnUiThread(new BindSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new BindErrorTask(this, status, message));
	}
}
