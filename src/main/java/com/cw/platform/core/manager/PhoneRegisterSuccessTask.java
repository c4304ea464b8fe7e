/*
 * PhoneRegisterRelay.onSuccess posts this task to the UI thread, so the caller's onSuccess
 * receives the UserAccount, or null, on that thread.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.UserAccount;

/**
 * Hands the stored UserAccount to the caller's callback unchanged.
 */
class PhoneRegisterSuccessTask implements Runnable {

	final PhoneRegisterRelay relay;
	final UserAccount account;

	PhoneRegisterSuccessTask(PhoneRegisterRelay relay, UserAccount account) {
		this.relay = relay;
		this.account = account;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(account);
	}
}
