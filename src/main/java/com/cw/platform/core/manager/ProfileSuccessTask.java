package com.cw.platform.core.manager;

import com.cw.platform.core.bean.UserAccount;

/**
 * Hands the stored UserAccount to the caller's callback unchanged.
 */
class ProfileSuccessTask implements Runnable {

	final ProfileRelay relay;
	final UserAccount account;

	ProfileSuccessTask(ProfileRelay relay, UserAccount account) {
		this.relay = relay;
		this.account = account;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(account);
	}
}
