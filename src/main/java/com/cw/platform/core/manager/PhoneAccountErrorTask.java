/*
 * Posted to the UI thread by PhoneAccountRelay.onError, this task reports the failed request to
 * the caller's callback; nothing is saved to the account store on this path.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

/**
 * An empty message is replaced by the ResultCodes text for the code, which is passed on unchanged.
 */
class PhoneAccountErrorTask implements Runnable {

	final PhoneAccountRelay relay;
	final int code;
	final String message;

	PhoneAccountErrorTask(PhoneAccountRelay relay, int code, String message) {
		this.relay = relay;
		this.code = code;
		this.message = message;
	}

	@Override
	public void run() {
		String errorMsg = (StringUtils.isEmpty(message)) ? ResultCodes.getMessage(relay.context, code) : message;
		relay.callback.onError(code, errorMsg);
	}
}
