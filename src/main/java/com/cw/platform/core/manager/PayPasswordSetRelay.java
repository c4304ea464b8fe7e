/*
 * Relays the result of setting the pay password to the caller. Neither outcome is handled here:
 * each is wrapped in a PayPasswordSet task and posted with AppHelper.runOnUiThread.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the caller's callback and Context for AccountApi.setPayPassword (300001, set the pay
 * password). Both outcomes reach the callback on the UI thread.
 */
final class PayPasswordSetRelay implements ResultCallback<Void> {

	final ResultCallback callback;
	/**
	 * Read by PayPasswordSetErrorTask for the fallback message.
	 */
	final Context context;

	PayPasswordSetRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(Void result) {
		AppHelper.runOnUiThread(new PayPasswordSetSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new PayPasswordSetErrorTask(this, status, message));
	}
}
