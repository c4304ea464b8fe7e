/*
 * Posted by PayPasswordChangeRelay.onSuccess, it calls the caller's onSuccess through the relay's
 * callback when run on the UI thread.
 */
package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class PayPasswordChangeSuccessTask implements Runnable {

	final PayPasswordChangeRelay relay;
	final Void result;

	PayPasswordChangeSuccessTask(PayPasswordChangeRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
