/*
 * Posted by PhoneBindRelay.onSuccess after the cached user is updated, it calls the caller's
 * onSuccess on the UI thread.
 */
package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class PhoneBindSuccessTask implements Runnable {

	final PhoneBindRelay relay;
	final Void result;

	PhoneBindSuccessTask(PhoneBindRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
