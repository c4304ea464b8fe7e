package com.cw.platform.core.manager;

import com.cw.platform.core.bean.UserData;

/**
 * Hands the stored UserData to the caller's callback unchanged.
 */
class TokenBindSuccessTask implements Runnable {

	final TokenBindRelay relay;
	final UserData data;

	TokenBindSuccessTask(TokenBindRelay relay, UserData data) {
		this.relay = relay;
		this.data = data;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(data);
	}
}
