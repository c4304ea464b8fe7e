package com.cw.platform.core.manager;

import com.cw.platform.core.bean.AuthToken;

/**
 * Hands the stored AuthToken to the caller's callback unchanged.
 */
class OrderSuccessTask implements Runnable {

	final OrderRelay relay;
	final AuthToken token;

	OrderSuccessTask(OrderRelay relay, AuthToken token) {
		this.relay = relay;
		this.token = token;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(token);
	}
}
