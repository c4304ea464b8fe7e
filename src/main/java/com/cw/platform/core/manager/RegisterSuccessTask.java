package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class RegisterSuccessTask implements Runnable {

	final RegisterRelay relay;
	final Void result;

	RegisterSuccessTask(RegisterRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
