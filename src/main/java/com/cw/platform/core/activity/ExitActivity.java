package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Exit screen. start takes only a Context, so no extras come through its signature.
 */
public class ExitActivity extends BaseActivity {
	public static void start(Context context) {
		JniLib1590485208.cV(context, 168);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 167);
	}

	private void showExitDialog() {
		JniLib1590485208.cV(this, 169);
	}
}
