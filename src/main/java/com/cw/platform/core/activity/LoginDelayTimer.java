/*
 * Waits out a delay and then passes the captured user data to AutoLoginActivity.welcomeFinished;
 * the activity and user are fixed at construction.
 */
package com.cw.platform.core.activity;

import android.os.CountDownTimer;

import com.cw.platform.core.bean.UserData;

/**
 * Delay timer that carries the user data to act on. onTick does nothing; only onFinish acts, after
 * the full delay.
 */
class LoginDelayTimer extends CountDownTimer {
	final AutoLoginActivity screen;
	final UserData loggedUser;

	/**
	 * Only millisInFuture decides when onFinish runs; countDownInterval just paces ticks that do
	 * nothing.
	 */
	LoginDelayTimer(AutoLoginActivity activity, long millisInFuture, long countDownInterval, UserData userData) {
		super(millisInFuture, countDownInterval);
		screen = activity;
		loggedUser = userData;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		AutoLoginActivity.welcomeFinished(screen, loggedUser);
	}
}
