/*
 * Runnable that hands a login's UserData to the callback held by an AccountLoginRelay, reading
 * that callback from the relay only when run executes.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.UserData;

/**
 * Hands the stored UserData to the caller's callback unchanged.
 */
class AccountLoginSuccessTask implements Runnable {

	final AccountLoginRelay relay;
	final UserData data;

	AccountLoginSuccessTask(AccountLoginRelay relay, UserData data) {
		this.relay = relay;
		this.data = data;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(data);
	}
}
