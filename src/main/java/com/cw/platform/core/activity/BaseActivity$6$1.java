package com.cw.platform.core.activity;

/**
 * Sets the button label to its text followed by the count in brackets, e.g. "Send" becomes
 * "Send(1)".
 */
class BaseActivity$6$1 implements Runnable {
	final BaseActivity$6 this$1;

	BaseActivity$6$1(BaseActivity$6 outer) {
		this$1 = outer;
	}

	@Override
	public void run() {
		this$1.val$button.setText(String.format("%s(%s)", this$1.val$buttonText, 1L));
	}
}
