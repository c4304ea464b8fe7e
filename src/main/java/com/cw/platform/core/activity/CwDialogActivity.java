package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Dialog-style screen. Its title, message and two button labels are passed in through start.
 */
public class CwDialogActivity extends BaseActivity {
	public static final String LEFT_KEY = "left";
	public static final String RIGHT_KEY = "right";
	public static final String TITLE_KEY = "title";
	public static final String MSG_KEY = "msg";
	/**
	 * These remain null, the Java default, until state or extras are read.
	 */
	private String titleText;
	private String msgText;
	private String leftText;
	private String rightText;
	public static void start(Context context, String title, String msg, String left, String right) {
		JniLib1590485208.cV(context, title, msg, left, right, 154);
	}
	private void initArguments(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 155);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 153);
	}
	private void show() {
		JniLib1590485208.cV(this, 156);
	}
}
