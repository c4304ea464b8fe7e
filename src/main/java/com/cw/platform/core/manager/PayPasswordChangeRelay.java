/*
 * Relays the pay password change result to the caller without handling it locally. Each outcome is
 * wrapped in a task that keeps this relay and is posted with AppHelper.runOnUiThread.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the caller's callback and Context for AccountApi.changePayPassword (300002, change the pay
 * password). Both outcomes reach the callback on the UI thread.
 */
final class PayPasswordChangeRelay implements ResultCallback<Void> {

	/**
	 * Raw type, so the tasks pass results through without a generic check.
	 */
	final ResultCallback callback;
	final Context context;

	PayPasswordChangeRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(Void result) {
		AppHelper.runOnUiThread(new PayPasswordChangeSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new PayPasswordChangeErrorTask(this, status, message));
	}
}
