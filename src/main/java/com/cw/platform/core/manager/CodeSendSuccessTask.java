/*
 * Posted to the UI thread by CodeSendRelay.onSuccess, telling the caller's callback the SMS code
 * passed its check.
 */
package com.cw.platform.core.manager;

class CodeSendSuccessTask implements Runnable {

	final CodeSendRelay relay;
	final Void result;

	CodeSendSuccessTask(CodeSendRelay relay, Void result) {
		this.relay = relay;
		this.result = result;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(result);
	}
}
