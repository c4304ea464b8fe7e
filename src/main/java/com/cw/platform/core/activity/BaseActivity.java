/*
 * Base class for the SDK's screens. It asks for a full-screen window, looks up resources by name
 * through ResourceUtil, and offers shared helpers for toasts, dialogs, a loading dialog, a tip
 * popup, button styling, click guards and a button countdown. requestWindowFeature must run before
 * setContentView, so subclasses set their layout only after super.onCreate. Subclasses change the
 * window setup by overriding isFullScreen and isStatusBarEnabled. The tip popup is dismissed in
 * onPause and onDestroy, the countdown timer is cancelled in onDestroy, and the loading dialog is
 * released in hideLoading.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.util.ScreenUtils;
import com.cw.platform.core.util.StatusBarUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.view.LoadingDialog;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.core.view.TipPopup;

public abstract class BaseActivity extends Activity {
	/**
	 * Shortest gap, in milliseconds, between two clicks that isDoubleClick accepts.
	 */
	protected static final long DOUBLE_CLICK_INTERVAL_MS = 500L;
	/**
	 * States for setButtonState: STATE_ACTIVE gives no background and its own text colours, while
	 * any other value, STATE_NORMAL included, uses the enabled or disabled background.
	 */
	protected static final int STATE_NORMAL = 0;
	protected static final int STATE_ACTIVE = 1;
	/**
	 * Length of each button countdown in seconds. It is static, so a change reaches all screens,
	 * but only timers created after the change use it.
	 */
	protected static int countdownSeconds = 3;
	/**
	 * Time of the last accepted click, shared by isDoubleClick and isFastClick; starting at 0
	 * means the first isDoubleClick call is accepted.
	 */
	protected long lastClickTime;
	/**
	 * True from startButtonCountdown until the countdown's onFinish.
	 */
	protected boolean buttonLocked;
	/**
	 * Created once by startCountdown, reused afterwards and cancelled in onDestroy.
	 */
	protected CountDownTimer countDownTimer;
	protected int enabledBgRes;
	protected int disabledBgRes;
	private LoadingDialog loadingDialog;
	private TipPopup tipPopup;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs inside super.onCreate, before a subclass calls setContentView, which
		// requestWindowFeature requires.
		configureWindow();
		initDefaults();
	}

	private void initDefaults() {
		DataManager.getInstance().checkCache(this);
		lastClickTime = 0L;
		buttonLocked = false;
		// Looked up once by name and used by getButtonBackground for every state except
		// STATE_ACTIVE.
		enabledBgRes = getDrawableRes("cw_selector_yellow_btn");
		disabledBgRes = getDrawableRes("cw_shape_btn_forbidden");
	}

	protected void configureWindow() {
		if (!isFullScreen())
			return;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	protected void onStart() {
		super.onStart();
		updateStatusBar();
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onResume() {
		super.onResume();
		updateStatusBar();
	}

	protected void onPause() {
		super.onPause();
		dismissTip();
	}

	protected void onStop() {
		super.onStop();
	}

	protected void onDestroy() {
		super.onDestroy();
		dismissTip();
		// Cancelling stops a pending onFinish from touching a button on a destroyed screen; any
		// exception is only printed so teardown carries on.
		CountDownTimer timer = countDownTimer;
		if (timer != null)
			try {
				timer.cancel();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
			updateStatusBar();
	}

	protected void showToast(String message) {
		ToastUtils.show(this, message);
	}

	protected void showToastWithFlag(String message, boolean flag) {
		ToastUtils.show(this, message, flag);
	}

	protected <T extends android.view.View> T findView(String name) {
		return ResourceUtil.findView(this, name);
	}

	protected <T extends android.view.View> T findChildView(View parent, String name) {
		return ResourceUtil.findChildView(parent, name);
	}

	protected View inflateLayout(String name, ViewGroup parent) {
		return ResourceUtil.inflate(this, name, parent);
	}

	protected int getDimenRes(String name) {
		return ResourceUtil.getDimenId(this, name);
	}

	protected Drawable getDrawable(String name) {
		return ResourceUtil.getDrawable(this, name);
	}

	protected int getDrawableRes(String name) {
		return ResourceUtil.getDrawableId(this, name);
	}

	protected String getString(String name) {
		return ResourceUtil.getString(this, name);
	}

	protected String formatString(String name, Object... formatArgs) {
		return ResourceUtil.getFormattedString(this, name, formatArgs);
	}

	protected int getAnimRes(String name) {
		return ResourceUtil.getAnimId(this, name);
	}

	protected int getStyleRes(String name) {
		return ResourceUtil.getStyleId(this, name);
	}

	protected int getColorRes(String name) {
		return ResourceUtil.getColorId(this, name);
	}

	protected ColorStateList getColorStateList(String name) {
		return ResourceUtil.getColorStateList(this, name);
	}

	protected int getXmlRes(String name) {
		return ResourceUtil.getXmlId(this, name);
	}

	protected int getLayoutRes(String name) {
		return ResourceUtil.getLayoutId(this, name);
	}

	protected int getIdRes(String name) {
		return ResourceUtil.getResourceId(this, name, "id");
	}

	protected void hideView(View view) {
		ResourceUtil.hideView(view);
	}

	protected void setViewVisible(View view, boolean visible) {
		ResourceUtil.setViewVisible(view, visible);
	}

	protected String getText(EditText tv) {
		// A null field reads as empty text rather than null.
		if (tv == null)
			return "";
		return tv.getText().toString();
	}

	protected boolean isPortrait() {
		return ScreenUtils.isPortrait(this);
	}

	protected void finishSafely() {
		// Posting to the UI thread lets background callbacks call this; a screen that is already
		// finishing is left alone.
		if (isFinishing())
			return;
		runOnUiThread(new Runnable() {
			public void run() {
				finish();
			}
		});
	}

	/**
	 * These overloads fill in the default labels and a null title, and each ends in
	 * SDKDialog.showAlert or SDKDialog.showConfirm.
	 */
	protected void showDialog(String message, DialogInterface.OnClickListener posListener) {
		String sure = getString("cw_sure");
		showDialog(null, message, sure, posListener);
	}

	protected void showDialog(String message, String posLable,
			DialogInterface.OnClickListener posListener) {
		showDialog(null, message, posLable, posListener);
	}

	protected void showMessageDialog(String message) {
		String sure = getString("cw_sure");
		showDialog(null, message, sure, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}

	protected void showSureMessage(String message) {
		String sure = getString("cw_sure");
		showDialog(null, message, sure, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}

	protected void showOkDialog(String message, String lable) {
		showDialog(null, message, lable, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}

	protected void showDialog(String title, String message,
			String posLable, DialogInterface.OnClickListener posListener) {
		SDKDialog.showAlert(this, title, message, posLable,
				posListener);
	}

	protected void showConfirmDialog(String message,
			DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener posListener) {
		String cancel = getString("cw_cancel");
		String sure = getString("cw_sure");
		showConfirmDialog(message, cancel, negativeListener, sure,
				posListener);
	}

	protected void showConfirmDialog(String message, String negativeLable,
			DialogInterface.OnClickListener negativeListener, String posLabel,
			DialogInterface.OnClickListener posListener) {
		showConfirmDialog(null, message, negativeLable, negativeListener,
				posLabel, posListener);
	}

	protected void showConfirmDialog(String title, String message,
			String negativeLable,
			DialogInterface.OnClickListener negativeListener, String posLabel,
			DialogInterface.OnClickListener posListener) {
		SDKDialog.showConfirm(this, title, message, negativeLable,
				negativeListener, posLabel, posListener);
	}

	protected void showLoading() {
		showLoadingWithMessage(null);
	}

	protected void showLoadingWithMessage(String message) {
		if (!AppHelper.isActivityAlive(this))
			return;
		// The dialog is built once with the first message and then reused unchanged. hideLoading
		// drops it, so the next show builds a new dialog with its own message.
		if (loadingDialog == null)
			loadingDialog = new LoadingDialog.LoadingDialogBuilder(this)
					.setMessage(message).build();
		loadingDialog.show();
	}

	protected void hideLoading() {
		if (!AppHelper.isActivityAlive(this))
			return;
		LoadingDialog dialog = loadingDialog;
		// Only a dialog that is showing is dismissed and released; one that is not showing is kept
		// for reuse.
		if (dialog != null && dialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	protected void showTip(View anchor, String message) {
		// Only one tip is open at a time. The popup's own dismissal also clears the field through
		// dismissTip.
		dismissTip();
		tipPopup = new TipPopup(getActivity(), anchor, message,
				new TipPopup.Listener() {
					public void onDismiss() {
						dismissTip();
					}
				});
		tipPopup.show();
	}

	protected void dismissTip() {
		TipPopup popup = tipPopup;
		// The field is cleared after dismiss, so a second call does nothing.
		if (popup != null) {
			popup.dismiss();
			tipPopup = null;
		}
	}

	protected void setButtonState(Button button, boolean enable) {
		applyButtonStyle(button, enable, 0);
	}

	protected void setButtonState(Button button, boolean enable, int state) {
		applyButtonStyle(button, enable, state);
	}

	/**
	 * A null button is ignored. Otherwise both the text colour and the background are chosen from
	 * the state and enable pair.
	 */
	private void applyButtonStyle(Button button, boolean enable, int state) {
		if (button == null)
			return;
		button.setTextColor(getButtonTextColor(state, enable));
		button.setBackgroundResource(getButtonBackground(state, enable));
	}

	private int getButtonBackground(int state, boolean enable) {
		switch (state) {
		case STATE_ACTIVE:
			// A background resource of 0 removes the button's background.
			return 0;
		default:
			return enable ? enabledBgRes : disabledBgRes;
		}
	}

	private int getButtonTextColor(int state, boolean enable) {
		switch (state) {
		case STATE_ACTIVE:
			// Each state and enable pair has its own fixed ARGB text colour.
			return enable ? 0xFFFFFCA4 : 0xFF4E4F53;
		default:
			return enable ? 0xFF21232C : 0xFF737373;
		}
	}

	protected void hideKeyboard() {
		// Without a focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		if (getCurrentFocus() != null)
			((InputMethodManager) getSystemService("input_method"))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
	}

	protected boolean isDoubleClick() {
		long time = System.currentTimeMillis();
		long interval = time - lastClickTime;
		// A gap strictly between 0 and 500 ms is a repeat and does not move lastClickTime, so
		// repeats are measured from the last accepted click. Accepted at 1000 ms, a click at 1300
		// is ignored and one at 1600 is accepted. A zero or negative gap is accepted.
		if (0L < interval && interval < DOUBLE_CLICK_INTERVAL_MS)
			return true;
		lastClickTime = time;
		return false;
	}

	/**
	 * Same rule with the caller's interval. It shares lastClickTime with isDoubleClick, so each
	 * guard counts the clicks the other accepted.
	 */
	protected boolean isFastClick(long interval) {
		long time = System.currentTimeMillis();
		long diff = time - lastClickTime;
		if (0L < diff && diff < interval)
			return true;
		lastClickTime = time;
		return false;
	}

	protected CountDownTimer startCountdown(final Button button) {
		final String buttonText = button.getText().toString();
		// Only the first call creates the timer, capturing that button and its text at that
		// moment; later calls return the same timer, even for another button.
		if (countDownTimer == null)
			countDownTimer = new ButtonCountdownTimer(this, (long) (countdownSeconds * 1000),
					1000L, button, buttonText);
		return countDownTimer;
	}

	protected void startButtonCountdown(Button button) {
		if (button == null)
			return;
		// The button is locked and given its disabled look before the timer starts;
		// ButtonCountdownTimer.onFinish undoes both.
		buttonLocked = true;
		setButtonState(button, false);
		startCountdown(button).start();
	}

	protected boolean isButtonLocked() {
		return buttonLocked;
	}

	protected void updateStatusBar() {
		// Off by default. Subclasses that return true from isStatusBarEnabled get StatusBarUtils
		// applied on start, on resume and when the window gains focus.
		if (!isStatusBarEnabled())
			return;
		StatusBarUtils.apply(getWindow());
	}

	protected Activity getActivity() {
		return this;
	}

	protected boolean isFullScreen() {
		return true;
	}

	protected boolean isStatusBarEnabled() {
		return false;
	}

	/**
	 * The countdown of BaseActivity.startCountdown, which carries the button and its text.
	 */
	class ButtonCountdownTimer extends CountDownTimer {
		final BaseActivity activity;
		final Button button;
		final String buttonText;

		ButtonCountdownTimer(BaseActivity activity, long millisInFuture, long countDownInterval, Button button, String buttonText) {
			super(millisInFuture, countDownInterval);
			this.activity = activity;
			this.button = button;
			this.buttonText = buttonText;
		}

		public void onFinish() {
			// Unlocks the button, restores the text captured when the timer was created and gives
			// the button its enabled look.
			activity.buttonLocked = false;
			button.setText(buttonText);
			activity.setButtonState(button, true);
		}

		public void onTick(long millisUntilFinished) {
			// Whole seconds, rounded down, so 2400 ms left shows "(2)". Below one second the count
			// would read 0, so a posted task shows 1 instead.
			long seconds = millisUntilFinished / 1000L;
			if (seconds < 1L)
				button.post(new CountdownLastSecondTask(this));
			else
				button.setText(String.format("%s(%s)", buttonText, seconds));
		}
	}

	/**
	 * Posted by onTick for the last second; it writes the captured text with a count of 1 through
	 * the timer's own button.
	 */
	class CountdownLastSecondTask implements Runnable {
		final ButtonCountdownTimer timer;

		CountdownLastSecondTask(ButtonCountdownTimer outer) {
			timer = outer;
		}

		@Override
		public void run() {
			timer.button.setText(String.format("%s(%s)", timer.buttonText, 1L));
		}
	}
}
