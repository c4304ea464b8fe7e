/*
 * Posted to the UI thread by SmsCodeRelay.onError; when run it reports the failed SMS code request
 * to the caller's callback, and no AuthToken is delivered.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

/**
 * An empty message falls back to the ResultCodes text for the code. The code passes through
 * unchanged.
 */
class SmsCodeErrorTask implements Runnable {

	final SmsCodeRelay relay;
	final int code;
	final String message;

	SmsCodeErrorTask(SmsCodeRelay relay, int code, String message) {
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
