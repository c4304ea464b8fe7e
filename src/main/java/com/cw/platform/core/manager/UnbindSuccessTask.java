/*
 * Posted to the UI thread by UnbindRelay.onSuccess after the cached user, if any, was marked
 * unbound and saved.
 */
package com.cw.platform.core.manager;

class UnbindSuccessTask implements Runnable {

	final UnbindRelay relay;
	final Void result;

	UnbindSuccessTask(UnbindRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
