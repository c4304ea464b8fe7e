/*
 * Asks whether to leave the game in a dialog shown as soon as the screen is created, with no
 * layout of its own. Confirming closes the screen and then calls CwSdkManager's onExitListener;
 * the other button only closes the screen.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.manager.CwSdkManager;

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
		// Left: exit the game; right: back to the game.
		showConfirmDialog(getString("cw_exit_tip"), getString("cw_exit_game"), new ExitGameListener(this),
				getString("cw_enter_game"), new BackToGameListener(this));
	}

	class ExitGameListener implements DialogInterface.OnClickListener {
		final ExitActivity screen;

		ExitGameListener(ExitActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The user confirmed: the game hears exitBySDK.
			screen.finish();
			// finish is requested first, so the screen is already closing when the SDK listener
			// runs.
			CwSdkManager.getInstance().onExitListener();
		}
	}

	class BackToGameListener implements DialogInterface.OnClickListener {
		final ExitActivity screen;

		BackToGameListener(ExitActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Back to the game: only this screen closes.
			screen.finish();
		}
	}
}
