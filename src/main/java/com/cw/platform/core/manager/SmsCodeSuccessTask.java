/*
 * Posted by SmsCodeRelay.onSuccess, this Runnable hands the AuthToken to the caller's onSuccess on
 * the UI thread.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.AuthToken;

/**
 * Hands the stored AuthToken to the caller's callback unchanged.
 */
class SmsCodeSuccessTask implements Runnable {

	final SmsCodeRelay relay;
	final AuthToken token;

	SmsCodeSuccessTask(SmsCodeRelay relay, AuthToken token) {
		this.relay = relay;
		this.token = token;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(token);
	}
}
