/*
 * Receives the outcome of turning the pay password off and re-posts it as a
 * PayPasswordOffSuccessTask or PayPasswordOffErrorTask via AppHelper.runOnUiThread. Those tasks
 * read callback and context back from this relay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the SMS code and Context with the caller's callback (AccountApi.disablePayPassword,
 * 300003). Both outcomes reach the callback on the UI thread.
 */
final class PayPasswordOffRelay implements ResultCallback<Void> {

	final Context context;
	final String code;
	final ResultCallback callback;

	PayPasswordOffRelay(Context context, String code, ResultCallback callback) {
		this.context = context;
		this.code = code;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
		// No local state changes on success; the Void result goes straight to the task.
		AppHelper.runOnUiThread(new PayPasswordOffSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new PayPasswordOffErrorTask(this, status, message));
	}
}
