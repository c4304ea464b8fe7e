package com.cw.platform.core.manager;

/**
 * Forwards the Void result, which can only be null, to the callback.
 */
class CodeSuccessTask implements Runnable {

	final CodeRelay relay;
	final Void result;

	CodeSuccessTask(CodeRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
