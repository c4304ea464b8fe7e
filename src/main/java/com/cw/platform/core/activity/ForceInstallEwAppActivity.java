package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bangcle.andJni.JniLib1590485208;

/**
 * 强制安装易玩页面
 */
public class ForceInstallEwAppActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * The activity itself is the View.OnClickListener, so taps on its views arrive in onClick.
	 */
	private Button installButton;

	public static void start(Context context) {
		JniLib1590485208.cV(context, 196);
	}

	/**
	 * Overridden, so Back runs this body rather than the inherited handling.
	 */
	@Override
	public void onBackPressed() {
		JniLib1590485208.cV(this, 192);
	}

	private void initViews() {
		JniLib1590485208.cV(this, 197);
	}

	@Override
	public void onClick(View v) {
		JniLib1590485208.cV(this, v, 193);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 194);
	}

	@Override
	protected void onResume() {
		JniLib1590485208.cV(this, 195);
	}
}
