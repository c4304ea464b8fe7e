/*
 * Runnable that AccountRegisterRelay.handleResult queues after saveAccount returns. When it runs,
 * it passes the UserData to the relay's callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.UserData;

/**
 * Hands the stored UserData to the caller's callback unchanged.
 */
class AccountRegisterSuccessTask implements Runnable {

	final AccountRegisterRelay relay;
	final UserData data;

	AccountRegisterSuccessTask(AccountRegisterRelay relay, UserData data) {
		this.relay = relay;
		this.data = data;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(data);
	}
}
