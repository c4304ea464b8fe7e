package com.cw.platform.core.activity;

import android.os.CountDownTimer;
import android.widget.Button;

import com.bangcle.andJni.JniLib1590485208;

/**
 * The countdown of BaseActivity.startCountdown, which carries the button and its text.
 */
class BaseActivity$6 extends CountDownTimer {
	final BaseActivity this$0;
	final Button val$button;
	final String val$buttonText;

	BaseActivity$6(BaseActivity activity, long millisInFuture, long countDownInterval, Button button, String buttonText) {
		super(millisInFuture, countDownInterval);
		this$0 = activity;
		val$button = button;
		val$buttonText = buttonText;
	}

	public void onFinish() {
		JniLib1590485208.cV(this, 56);
	}

	public void onTick(long millisUntilFinished) {
		JniLib1590485208.cV(this, millisUntilFinished, 57);
	}
}
