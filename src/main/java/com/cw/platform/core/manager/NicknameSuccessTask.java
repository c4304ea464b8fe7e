package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class NicknameSuccessTask implements Runnable {

	final NicknameRelay relay;
	final Void result;

	NicknameSuccessTask(NicknameRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
