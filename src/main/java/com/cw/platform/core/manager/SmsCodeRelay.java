/*
 * Relays the SMS code request outcome: the AuthToken or the error is wrapped in an
 * SmsCodeSuccessTask or SmsCodeErrorTask and posted with AppHelper.runOnUiThread. Nothing is
 * stored locally, and the tasks read callback and context from this relay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.AuthToken;

/**
 * Typed on AuthToken, so no cast is needed (AccountApi.sendSmsCode, 100015). Both outcomes reach
 * the callback on the UI thread.
 */
final class SmsCodeRelay implements ResultCallback<AuthToken> {

	final ResultCallback callback;
	final Context context;

	SmsCodeRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(AuthToken result) {
		AppHelper.runOnUiThread(new SmsCodeSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new SmsCodeErrorTask(this, status, message));
	}
}
