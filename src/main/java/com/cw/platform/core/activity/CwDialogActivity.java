/*
 * Shows nothing but a two-button confirm dialog whose title, message and button texts come from
 * the intent. The actions behind the buttons are not carried by the intent: each listener fetches
 * DialogManager's left or right action when pressed and runs it with this activity, so a caller
 * stores them in DialogManager before the user answers. Either button closes the screen
 * afterwards, whether or not an action was found.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.DialogManager;
import com.cw.platform.core.view.SDKDialog;


public class CwDialogActivity extends BaseActivity {
	public static final String LEFT_KEY = "left";
	public static final String RIGHT_KEY = "right";
	public static final String TITLE_KEY = "title";
	public static final String MSG_KEY = "msg";
	private String titleText;
	private String msgText;
	private String leftText;
	private String rightText;
	public static void start(Context context, String title, String msg, String left, String right) {
		Intent intent = new Intent(context, CwDialogActivity.class);
		intent.putExtra(TITLE_KEY, title);
		intent.putExtra(MSG_KEY, msg);
		intent.putExtra(LEFT_KEY, left);
		intent.putExtra(RIGHT_KEY, right);
		AppHelper.startIntent(context, intent, true);
	}
	private void initArguments(Bundle savedInstanceState) {
		// The texts come with the intent, which is kept when the screen is recreated.
		Intent intent = getIntent();
		titleText = intent.getStringExtra(TITLE_KEY);
		msgText = intent.getStringExtra(MSG_KEY);
		leftText = intent.getStringExtra(LEFT_KEY);
		rightText = intent.getStringExtra(RIGHT_KEY);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No layout is set; the dialog is the screen's only content.
		initArguments(savedInstanceState);
		show();
	}
	private void show() {
		SDKDialog.showConfirm(this, titleText, msgText, leftText, new LeftActionListener(this),
				rightText, new RightActionListener(this));
	}

	class LeftActionListener implements DialogInterface.OnClickListener {
		final CwDialogActivity screen;

		LeftActionListener(CwDialogActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The left button runs DialogManager's left action with this screen, then closes it.
			DialogManager.DialogCallback action = DialogManager.getInstance().getLeftAction();
			if (action != null) {
				action.onAction(screen);
			}
			// A missing action still closes the screen.
			screen.finish();
		}
	}

	class RightActionListener implements DialogInterface.OnClickListener {
		final CwDialogActivity screen;

		RightActionListener(CwDialogActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The right button runs DialogManager's right action with this screen, then closes it.
			DialogManager.DialogCallback action = DialogManager.getInstance().getRightAction();
			if (action != null) {
				action.onAction(screen);
			}
			screen.finish();
		}
	}
}
