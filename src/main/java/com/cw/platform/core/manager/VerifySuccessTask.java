package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class VerifySuccessTask implements Runnable {

	final VerifyRelay relay;
	final Void result;

	VerifySuccessTask(VerifyRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
