/*
 * Posted to the UI thread by PasswordChangeRelay.onSuccess after the new password went to
 * AccountDatabase, when a username was known.
 */
package com.cw.platform.core.manager;

class PasswordChangeSuccessTask implements Runnable {

	final PasswordChangeRelay relay;
	final Void result;

	PasswordChangeSuccessTask(PasswordChangeRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
