package com.cw.platform.core.manager;

import com.cw.platform.core.bean.UserData;

/**
 * Hands the stored UserData to the caller's callback unchanged.
 */
class UserInfoSuccessTask implements Runnable {

	final UserInfoRelay relay;
	final UserData data;

	UserInfoSuccessTask(UserInfoRelay relay, UserData data) {
		this.relay = relay;
		this.data = data;
	}

	@Override
	public void run() {
		relay.callback.onSuccess(data);
	}
}
