package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.manager.DownloadAppManager;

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
		Intent intent = new Intent(context, ForceInstallEwAppActivity.class);
		AppHelper.startIntent(context, intent, true);
	}

	/**
	 * Overridden, so Back runs this body rather than the inherited handling.
	 */
	@Override
	public void onBackPressed() {
		// Blocked: the screen stays until the platform app is installed.
	}

	private void initViews() {
		installButton = findView("cw_force_install_btn");
		installButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The download cannot be closed either.
		if (v == installButton) {
			DownloadAppManager.startDownload(this, 0, true, null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes("cw_activity_force_install_app"));
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back from the installer: once the app is there the screen goes.
		if (AppHelper.hasAnyAppInstalled(this)) {
			finish();
		}
	}
}
