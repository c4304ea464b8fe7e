package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.cw.platform.core.app.AppHelper;

/**
 * Exit screen. start takes only a Context, so no extras come through its signature.
 */
public class ExitActivity extends BaseActivity {
	public static void start(Context context) {
		Intent intent = new Intent(context, ExitActivity.class);
		AppHelper.startIntent(context, intent, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showExitDialog();
	}

	private void showExitDialog() {
		// Left: exit the game ($1); right: back to the game ($2).
		showConfirmDialog(getString("cw_exit_tip"), getString("cw_exit_game"), new ExitActivity$1(this),
				getString("cw_enter_game"), new ExitActivity$2(this));
	}
}
