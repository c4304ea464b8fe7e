/*
 * Posted to the UI thread by ResetRelay.onSuccess once the saved account of that name has been
 * removed.
 */
package com.cw.platform.core.manager;

class ResetSuccessTask implements Runnable {

	final ResetRelay relay;
	final Void result;

	ResetSuccessTask(ResetRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
