/*
 * Posted to the UI thread by LogoutRelay.onSuccess, reporting the finished logout to the caller's
 * callback.
 */
package com.cw.platform.core.manager;

class LogoutSuccessTask implements Runnable {

	final LogoutRelay relay;
	final Void result;

	LogoutSuccessTask(LogoutRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
