package com.cw.platform.core.activity;

import android.os.CountDownTimer;
import android.widget.Button;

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
		this$0.buttonLocked = false;
		val$button.setText(val$buttonText);
		this$0.setButtonState(val$button, true);
	}

	public void onTick(long millisUntilFinished) {
		long seconds = millisUntilFinished / 1000L;
		if (seconds < 1L)
			val$button.post(new BaseActivity$6$1(this));
		else
			val$button.setText(String.format("%s(%s)", val$buttonText, seconds));
	}
}
