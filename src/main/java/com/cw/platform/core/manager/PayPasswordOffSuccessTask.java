/*
 * Posted by PayPasswordOffRelay.onSuccess, it calls the caller's onSuccess through the relay's
 * callback field on the UI thread.
 */
package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class PayPasswordOffSuccessTask implements Runnable {

	final PayPasswordOffRelay relay;
	final Void result;

	PayPasswordOffSuccessTask(PayPasswordOffRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
