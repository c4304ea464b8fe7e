/*
 * Walks the user through finding the pay password in three fragment pages, each tagged with its
 * fragment's simple class name. switchStep moves to a step's page, step 1 being the default, and
 * createFragment builds whichever page a tag names. fromWhere records whether the flow started
 * from the pay check or the reset page, survives recreation, and is only logged when the user
 * leaves. A user without a bound phone is told to bind first and the screen closes. Back, from the
 * key or the title bar, ends at once on step 3 and otherwise asks first.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.fragment.FindPayPswStep1Fragment;
import com.cw.platform.core.fragment.FindPayPswStep2Fragment;
import com.cw.platform.core.fragment.FindPayPswStep3Fragment;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.util.LogUtil;

/**
 * 找回支付密码
 */
public class FindPayPswActivity extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * start maps its boolean onto FROM_VERIFY (true) or FROM_RESET (false).
	 */
	public static final String FROM_WHERE_KEY = "from_where";
	public static final int FROM_VERIFY = 0;
	public static final int FROM_RESET = 1;
	private int fromWhere;
	private ImageView backView;
	private ImageView helpView;

	/**
	 * Lets LeaveListener read fromWhere for its log line.
	 */
	static int fromWhereOf(FindPayPswActivity activity) {
		return activity.fromWhere;
	}

	public static void start(Context context, boolean fromVerify) {
		Intent intent = new Intent(context, FindPayPswActivity.class);
		intent.putExtra(FROM_WHERE_KEY, fromVerify ? FROM_VERIFY : FROM_RESET);
		AppHelper.startIntent(context, intent, true);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		// A missing value falls back to FROM_VERIFY.
		fromWhere = savedInstanceState != null ? savedInstanceState.getInt(FROM_WHERE_KEY, FROM_VERIFY)
				: getIntent().getIntExtra(FROM_WHERE_KEY, FROM_VERIFY);
	}
	
	public void switchStep(int step) {
		// Any step other than 2 or 3 shows step 1, through getStepTag.
		showFragment(getFragment(getStepTag(step)), true, false);
	}
	private TextView titleView;
	@Override
	protected void initViews() {
		backView = findView("cw_title_bar_left_btn");
		helpView = findView("cw_title_bar_right_btn");
		titleView = findView("cw_title_bar_title_tv");
		titleView.setText(getString("cw_find_pay_psw_title"));
		backView.setOnClickListener(this);
		helpView.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// The codes go to the bound phone: without one there is no way to find the pay password.
		UserData user = DataManager.getInstance().getUserData(this);
		if (user == null || !user.isBound()) {
			showToast(getString("cw_bind_first"));
			finish();
		}
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_find_pay_psw";
	}
	@Override
	public void onBackPressed() {
		exit();
	}
	
	@Override
	public void onClick(View v) {
		if (v == backView) {
			exit();
		} else if (v == helpView) {
			// The help page opens on top; this flow stays at its current step.
			HelpActivity.start(this);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(FROM_WHERE_KEY, fromWhere);
		super.onSaveInstanceState(outState);
	}
	private void exit() {
		// Once the new pay password is set there is nothing to lose; before that the user confirms.
		if (currentFragment instanceof FindPayPswStep3Fragment) {
			finish();
			return;
		}
		showConfirmDialog(getString("cw_exit_find_pay_psw"), new StayListener(this),
				new LeaveListener(this));
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		if (FindPayPswStep2Fragment.class.getSimpleName().equals(tag)) {
			return new FindPayPswStep2Fragment();
		} else if (FindPayPswStep3Fragment.class.getSimpleName().equals(tag)) {
			return new FindPayPswStep3Fragment();
		}
		// Any tag other than steps 2 and 3, including the default, gets step 1.
		return new FindPayPswStep1Fragment();
	}
	@Override
	protected String getDefaultFragmentTag() {
		return getStepTag(1);
	}
	@Override
	protected String getContainerResName() {
		return "cw_find_pay_psw_container";
	}

	/**
	 * The page of step 1, 2 or 3.
	 */
	private static String getStepTag(int step) {
		// Example: 3 gives the step 3 fragment's simple name; 0 or 4 give step 1's.
		if (step == 2) {
			return FindPayPswStep2Fragment.class.getSimpleName();
		} else if (step == 3) {
			return FindPayPswStep3Fragment.class.getSimpleName();
		}
		return FindPayPswStep1Fragment.class.getSimpleName();
	}

	class StayListener implements DialogInterface.OnClickListener {
		final FindPayPswActivity screen;

		StayListener(FindPayPswActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Stay: the user goes on finding the pay password.
			dialog.dismiss();
		}
	}

	class LeaveListener implements DialogInterface.OnClickListener {
		final FindPayPswActivity screen;

		LeaveListener(FindPayPswActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Leave, back to the screen it was started from (pay check or pay-password page).
			dialog.dismiss();
			LogUtil.d(LogUtil.makeTag("FindPayPsw"), "left, from " + FindPayPswActivity.fromWhereOf(screen));
			screen.finish();
		}
	}
}
