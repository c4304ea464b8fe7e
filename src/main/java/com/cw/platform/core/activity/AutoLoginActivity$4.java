package com.cw.platform.core.activity;

import android.os.CountDownTimer;

import com.cw.platform.core.bean.UserData;

/**
 * Delay timer that carries the user data to act on. onTick does nothing; only onFinish acts, after
 * the full delay.
 */
class AutoLoginActivity$4 extends CountDownTimer {
	final AutoLoginActivity this$0;
	final UserData val$data;

	AutoLoginActivity$4(AutoLoginActivity activity, long millisInFuture, long countDownInterval, UserData userData) {
		super(millisInFuture, countDownInterval);
		this$0 = activity;
		val$data = userData;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		AutoLoginActivity.access$100(this$0, val$data);
	}
}
