/*
 * Posted to the UI thread by PhoneAccountRelay.handleResult after the account has been saved, it
 * completes the caller's request with the UserData.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.UserData;

/**
 * Hands the stored UserData to the caller's callback unchanged.
 */
class PhoneAccountSuccessTask implements Runnable {

	final PhoneAccountRelay relay;
	final UserData data;

	PhoneAccountSuccessTask(PhoneAccountRelay relay, UserData data) {
		this.relay = relay;
		this.data = data;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(data);
	}
}
