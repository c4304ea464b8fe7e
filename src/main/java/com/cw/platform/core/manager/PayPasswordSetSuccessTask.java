/*
 * Posted by PayPasswordSetRelay.onSuccess, it calls the caller's onSuccess on the UI thread
 * through the relay's callback.
 */
package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class PayPasswordSetSuccessTask implements Runnable {

	final PayPasswordSetRelay relay;
	final Void result;

	PayPasswordSetSuccessTask(PayPasswordSetRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
