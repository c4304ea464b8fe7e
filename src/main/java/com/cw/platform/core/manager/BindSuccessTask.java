/*
 * Posted to the UI thread by BindRelay.onSuccess, passing the role report's result to the caller's
 * callback.
 */
package com.cw.platform.core.manager;

class BindSuccessTask implements Runnable {

	final BindRelay relay;
	final Void result;

	BindSuccessTask(BindRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
