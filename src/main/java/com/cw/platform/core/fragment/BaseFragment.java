/*
 * Base for the SDK's fragments. onCreateView runs initFragmentState and preInit, inflates the
 * layout named by getLayoutResName and calls bindViews; onViewCreated then calls initData, so
 * subclasses always get that order. The host activity must implement BackHandledInterface, which
 * is told the current fragment each time one starts or is shown again. If the host also implements
 * FragmentHost, the fragment-switch helpers delegate to it. The rest is shared tooling keyed on
 * the host activity: resource lookup by name, visibility helpers, alert dialogs, one loading
 * dialog, one tip popup, button styling, a fast-click check and a button countdown. The hidden
 * state is saved and replayed across recreation.
 */
package com.cw.platform.core.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.util.ScreenUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.view.LoadingDialog;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.core.view.TipPopup;

public abstract class BaseFragment extends Fragment {

    /**
     * Button styles for setButtonEnabledWithStyle. Any value other than STYLE_SPECIAL is styled as
     * normal.
     */
    protected static final int STYLE_NORMAL = 0;
    protected static final int STYLE_SPECIAL = 1;
    private static final String TAG = LogUtil.makeTag("BaseFragment");
    /**
     * Bundle key under which onSaveInstanceState stores isHidden() for initFragmentState to
     * replay.
     */
    private static final String KEY_HIDDEN_STATE = "hidden_state";
    /**
     * In milliseconds. isFastClick treats a click less than this long after the last accepted
     * click as a repeat.
     */
    protected static final long DOUBLE_CLICK_INTERVAL = 500;

    protected Activity hostActivity;
    protected FragmentHost fragmentHost;
    protected BackHandledInterface backHandler;
    protected Handler mainHandler;

    /**
     * Time in ms of the last click accepted by isFastClick or isFastClickWithin; 0 means none yet.
     */
    protected long lastClickTime;
    private LoadingDialog loadingDialog;
    private TipPopup tipPopup;
    /**
     * Drawable ids resolved in initFragmentState and used only for STYLE_NORMAL buttons.
     */
    protected int enabledButtonBg;
    protected int disabledButtonBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: hostActivity, mainHandler and the button drawables are set before
        // preInit and bindViews use them.
        initFragmentState(savedInstanceState);
        preInit(savedInstanceState);
        // The layout is inflated without a parent and not attached. The framework adds the
        // returned view itself.
        View contentView = inflater.inflate(getLayoutResourceId(getLayoutResName()), null, false);
        bindViews(contentView, savedInstanceState);
        return contentView;
    }

    protected void initFragmentState(Bundle savedInstanceState) {
        hostActivity = getActivity();
        mainHandler = new Handler(Looper.getMainLooper());

        // A host without BackHandledInterface fails fast with ClassCastException. FragmentHost is
        // optional, and fragmentHost stays null without it.
        if (hostActivity instanceof BackHandledInterface) {
            backHandler = (BackHandledInterface) hostActivity;
        } else {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        }
        if (hostActivity instanceof FragmentHost) {
            fragmentHost = (FragmentHost) hostActivity;
        }
        // Click and countdown state are reset each time the view is created.
        lastClickTime = 0;
        countingDown = false;
        enabledButtonBg = getDrawableResId("cw_selector_yellow_btn");
        disabledButtonBg = getDrawableResId("cw_shape_btn_forbidden");
        // On recreation, the visibility saved in onSaveInstanceState is applied again through a
        // hide or show transaction.
        if (null != savedInstanceState) {
            boolean isSupportHidden = savedInstanceState.getBoolean(KEY_HIDDEN_STATE);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs only after bindViews has bound the whole view, and before any subclass
        // code that follows super.onViewCreated.
        initData(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tip popup never outlives a visibility change. Becoming visible again also makes this
        // the back handler's current fragment.
        dismissTipPopup();
        if (!hidden) {
            backHandler.setCurrentFragment(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so it lands in the bundle the framework later passes back to
        // onCreateView.
        outState.putBoolean(KEY_HIDDEN_STATE, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment that started most recently, or was last shown again, receives the host's
        // back presses.
        backHandler.setCurrentFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissTipPopup();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so its callbacks stop touching the button after destruction.
        // Exceptions from cancel are only printed.
        dismissTipPopup();
        if (null != countDownTimer) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected abstract String getLayoutResName();

    protected abstract void preInit(Bundle savedInstanceState);

    protected abstract void bindViews(View contentView, Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    public boolean isBackEnabled() {
        return true;
    }

    public abstract void handleBack();

    public abstract String getPageName();

    /**
     * The default exit finishes the whole host activity, not just this fragment.
     */
    protected void exit() {
        finishActivity();
    }

    protected void showFragmentByKey(String key) {
        // These helpers dereference fragmentHost, so they need a host activity that implements
        // FragmentHost.
        showFragment(fragmentHost.getFragment(key));
    }

    protected void showFragmentAnimatedByKey(String key, boolean animate) {
        showFragmentAnimated(fragmentHost.getFragment(key), animate);
    }

    protected void showFragment(BaseFragment fragment) {
        switchFragment(fragment, false, false);
    }

    protected void showFragmentAnimated(BaseFragment fragment, boolean animate) {
        switchFragment(fragment, animate, false);
    }

    /**
     * showFragment and showFragmentAnimated always pass false for the back stack; only direct
     * callers of this method can add to it.
     */
    protected void switchFragment(BaseFragment fragment, boolean animate, boolean addToBackStack) {
        fragmentHost.showFragment(fragment, animate, addToBackStack);
    }

    protected BaseFragment findFragmentByTag(String key) {
        return fragmentHost.getFragment(key);
    }

    protected void showToast(String msg) {
        ToastUtils.show(hostActivity, msg);
    }

    protected void showStatusToast(String msg, boolean isSuccess) {
        ToastUtils.show(hostActivity, msg, isSuccess);
    }

    protected <T extends View> T findViewByName(String name) {
        return ResourceUtil.findView(hostActivity, name);
    }

    protected <T extends View> T findViewInView(View parentView, String name) {
        return ResourceUtil.findChildView(parentView, name);
    }

    protected <T extends View> T findViewInGroup(String name, ViewGroup parentView) {
        return ResourceUtil.findViewInGroup(hostActivity, name, parentView);
    }

    protected int getLayoutResourceId(String name) {
        return ResourceUtil.getLayoutId(hostActivity, name);
    }

    protected Drawable getDrawable(String name) {
        return ResourceUtil.getDrawable(hostActivity, name);
    }

    protected int getDrawableResId(String name) {
        return ResourceUtil.getDrawableId(hostActivity, name);
    }

    protected String getString(String name) {
        return ResourceUtil.getString(hostActivity, name);
    }

    protected String getFormattedString(String name, Object... formatArgs) {
        return ResourceUtil.getFormattedString(hostActivity, name, formatArgs);
    }

    protected int getDimenResId(String name) {
        return ResourceUtil.getDimenId(hostActivity, name);
    }

    protected int getAnimResId(String name) {
        return ResourceUtil.getAnimId(hostActivity, name);
    }

    protected int getStyleResId(String name) {
        return ResourceUtil.getStyleId(hostActivity, name);
    }

    protected ColorStateList getColorStateListByName(String name) {
        return ResourceUtil.getColorStateList(hostActivity, name);
    }

    protected int getIdResId(String name) {
        return ResourceUtil.getId(hostActivity, name);
    }

    protected int getViewResId(String name) {
        return ResourceUtil.getResourceId(hostActivity, name);
    }

    /**
     * Both visibility helpers ignore null views.
     */
    protected void showView(View v) {
        if (null == v) {
            return;
        }
        v.setVisibility(View.VISIBLE);
    }

    protected void setViewHidden(View v, boolean isGone) {
        if (null == v) {
            return;
        }
        // true gives GONE (no layout space) and false gives INVISIBLE (space kept).
        v.setVisibility(isGone ? View.GONE : View.INVISIBLE);
    }

    /**
     * Returns "" for a null field instead of throwing.
     */
    protected String getTextOf(EditText v) {
        if (null == v) {
            return "";
        }
        return v.getText().toString();
    }

    protected boolean isPortrait() {
        return ScreenUtils.isPortrait(hostActivity);
    }

    protected void finishActivity() {
        // A second finish is skipped. The finish is posted to the UI thread, so this can be called
        // from any thread.
        if (hostActivity.isFinishing()) {
            return;
        }
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hostActivity.finish();
            }
        });
    }

    /**
     * showConfirmDialog and showWarningDialog build the same untitled one-button alert, whose sure
     * button only dismisses.
     */
    protected void showConfirmDialog(String msg) {
        showDialogFull(null, msg, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    protected void showWarningDialog(String msg) {
        showDialogFull(null, msg, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    protected void showDialog(String msg, DialogInterface.OnClickListener listener) {
        showDialogFull(null, msg, getString("cw_sure"), listener);
    }

    protected void showDialogWithLabel(String msg, String confirmText, DialogInterface.OnClickListener listener) {
        showDialogFull(null, msg, confirmText, listener);
    }

    /**
     * Every one-button dialog helper ends here; the shorter variants pass a null title.
     */
    protected void showDialogFull(String title, String msg, String confirmText, DialogInterface.OnClickListener listener) {
        SDKDialog.showAlert(hostActivity, title, msg, confirmText, listener);
    }

    protected void showTwoButtonDialog(String msg, DialogInterface.OnClickListener cancelListener,
                                       DialogInterface.OnClickListener confirmListener) {

        showTwoButtonDialogWithLabels(msg, getString("cw_cancel"), cancelListener, getString("cw_sure"), confirmListener);
    }

    protected void showTwoButtonDialogWithLabels(String msg, String cancelText, DialogInterface.OnClickListener cancelListener,
                                                 String confirmText, DialogInterface.OnClickListener confirmListener) {

        showFullTwoButtonDialog(null, msg, cancelText, cancelListener, confirmText, confirmListener);
    }

    protected void showFullTwoButtonDialog(String title, String msg, String cancelText,
                                           DialogInterface.OnClickListener cancelListener,
                                           String confirmText,
                                           DialogInterface.OnClickListener confirmListener) {
        // Every two-button helper ends here, with a null title unless one is given.
        SDKDialog.showConfirm(hostActivity, title, msg, cancelText, cancelListener, confirmText, confirmListener);
    }


    protected void showLoading() {
        showLoadingWithText(null);
    }

    protected void showLoadingWithText(String tip) {
        // Nothing is shown once the host activity is no longer alive.
        if (!AppHelper.isActivityAlive(hostActivity)) {
            return;
        }
        // The dialog is built once and reused until dismissLoading drops it, so the tip only
        // applies on a fresh build. showLoadingWithText("A") followed by showLoadingWithText("B")
        // keeps "A".
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(hostActivity)
                    .setMessage(tip)
                    .build();
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    protected void dismissLoading() {
        if (!AppHelper.isActivityAlive(hostActivity)) {
            return;
        }
        // Only for Android 4.2 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && hostActivity.isDestroyed()) {
            return;
        }
        if (null != loadingDialog && loadingDialog.isShowing()) {
            // Dropping the reference lets the next show build a new dialog with its own tip. A
            // dialog that isn't showing is kept.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showTipPopup(View anchor, String tip) {
        // At most one tip popup exists: the old one is closed first, and the popup's own dismiss
        // also clears the field.
        dismissTipPopup();
        tipPopup = new TipPopup(hostActivity, anchor, tip, new TipPopup.Listener() {
            @Override
            public void onDismiss() {
                dismissTipPopup();
            }
        });
        tipPopup.show();
    }

    protected void dismissTipPopup() {
        if (null != tipPopup) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }

    protected void setButtonEnabled(Button btn, boolean enabled) {
        applyButtonStyle(btn, enabled, STYLE_NORMAL);
    }

    protected void setButtonEnabledWithStyle(Button btn, boolean enabled, int style) {
        applyButtonStyle(btn, enabled, style);
    }

    /**
     * Null buttons are ignored. Text color and background are both chosen from the style and the
     * enabled state.
     */
    private void applyButtonStyle(Button btn, boolean enabled, int style) {
        if (null == btn) {
            return;
        }

        btn.setTextColor(getButtonTextColor(style, enabled));

        btn.setBackgroundResource(getButtonBgRes(style, enabled));
    }

    private int getButtonTextColor(int style, boolean enabled) {
        if (style == STYLE_SPECIAL) {
            // Fixed ARGB text colors per style and state, not theme resources.
            return enabled ? 0xFFFFFCA4 : 0xFF4E4F53;
        } else {
            return enabled ? 0xFF21232C : 0xFF737373;
        }
    }

    private int getButtonBgRes(int style, boolean enabled) {
        if (style == STYLE_SPECIAL) {
            // A resource id of 0 makes setBackgroundResource remove the background, so
            // special-style buttons get no drawable.
            return 0;
        } else {
            return enabled ? enabledButtonBg : disabledButtonBg;
        }
    }

    protected void hideKeyboard() {
        // Acts only when some view has focus; its window token is what the input method manager
        // needs to close the keyboard.
        if (hostActivity.getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) hostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        long elapsed = curTime - lastClickTime;
        // A repeat returns true without updating lastClickTime, so the window counts from the last
        // accepted click. With 500 ms, clicks at 1000, 1300 and 1600 ms give false, true, false.
        // An elapsed time of 0 or less is accepted.
        if (0 < elapsed && elapsed < DOUBLE_CLICK_INTERVAL) {
            // fast double click.
            return true;
        }
        lastClickTime = curTime;
        return false;
    }

    /**
     * Same rule as isFastClick but with a caller-chosen interval. Both share lastClickTime, so a
     * click accepted by one also resets the other.
     */
    protected boolean isFastClickWithin(long interval) {
        long curTime = System.currentTimeMillis();
        long elapsed = curTime - lastClickTime;
        if (0 < elapsed && elapsed < interval) {
            // fast double click.
            return true;
        }
        lastClickTime = curTime;
        return false;
    }

    /**
     * Static, so every fragment instance shares one countdown length in seconds.
     */
    protected static int countdownSeconds = 3;

    protected CountDownTimer countDownTimer;

    protected CountDownTimer startCountDown(Button button) {
        String originalText = button.getText().toString();
        if (countDownTimer == null) {
            // The timer is built once per fragment and cached, so its button and original text
            // come from the first call. Later calls return that same timer. With 3 seconds it runs
            // 3000 ms with 1000 ms ticks.
            countDownTimer = new CountDownTimer(1000 * countdownSeconds, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates the remaining milliseconds: 2999 ms shows the
                    // label followed by "(2)".
                    button.setText(String.format("%s(%s)", originalText, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // At the end, the label and the enabled style are restored and the countdown
                    // flag is cleared.
                    countingDown = false;
                    button.setText(originalText);
                    setButtonEnabled(button, true);
                }
            };
        }
        return countDownTimer;
    }

    /**
     * Set by startButtonCountDown and cleared in the timer's onFinish.
     */
    protected boolean countingDown;

    protected void startButtonCountDown(final Button btn) {
        if (null == btn) {
            return;
        }
        // The button is disabled with the normal style before the timer starts; a null button
        // leaves all state untouched.
        countingDown = true;
        setButtonEnabled(btn, false);
        startCountDown(btn).start();
    }

    protected boolean isCountingDown() {
        return this.countingDown;
    }

}
