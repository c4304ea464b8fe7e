/*
 * Posted to the UI thread by FeedbackRelay.onSuccess, reporting the accepted feedback to the
 * caller's callback.
 */
package com.cw.platform.core.manager;

class FeedbackSuccessTask implements Runnable {

	final FeedbackRelay relay;
	final Void result;

	FeedbackSuccessTask(FeedbackRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
