/*
 * Collects a real name and an 18-character ID number, checks them on the device and sends them
 * through VerifyManager.verify. Text changes clear the error tip and enable submit once both
 * fields are non-blank; submit runs the full checks and disables itself until the callback
 * answers. Success shows a toast, passes the stored verify info to VerifyManager, fetches the
 * pending verify reward when opened from that screen, and finishes; an error shows the message and
 * re-enables submit. Leaving by close or back, when skipping is allowed, reports a cancelled
 * result to VerifyManager.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.manager.RewardManager;
import com.cw.platform.core.manager.VerifyManager;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.open.CwVerifyInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 实名认证
 */
public class VerifyIdActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    public static final String EXTRA_CAN_SKIP = "can_skip";
    public static final String EXTRA_FROM_WHERE = "from_where";
    /** The fromWhere of the verify reward's screen (CwSdkManager.showRewardWindow). */
    static final int FROM_VERIFY_REWARD = 2;

    private LinearLayout rootLayout;
    private EditText nameInput;
    private EditText idInput;
    private Button submitButton;
    private TextView hintView;
    private View divider;
    private TextView errorView;
    private boolean canSkip;
    private int retryCount;

    // 供回调内部类调用的访问方法
    static void enableSubmit(VerifyIdActivity activity, boolean enable) {
        activity.setSubmitEnabled(enable);
    }

    public static void launch(Context context, int fromWhere, boolean canSkip) {
        Intent intent = new Intent(context, VerifyIdActivity.class);
        intent.putExtra(EXTRA_FROM_WHERE, fromWhere);
        intent.putExtra(EXTRA_CAN_SKIP, canSkip);
        AppHelper.startIntent(context, intent, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_verify_id"));
        initData(savedInstanceState);
        initViews();
    }

    private void initData(Bundle savedInstanceState) {
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // Missing state and a missing extra both mean the verification can be skipped. launch
        // always writes the extra.
        canSkip = state == null || state.getBoolean(EXTRA_CAN_SKIP, true);
    }

    private void bindViews() {
        rootLayout = findView("cw_verify_id_main_bg");
        nameInput = findView("cw_verify_id_name_et");
        idInput = findView("cw_verify_id_et");
        submitButton = findView("cw_verify_id_submit_btn");
        hintView = findView("cw_verify_title_tip_tv");
    }

    private Spannable buildHint() {
        // The hint's help words open the help pages (HelpLinkSpan).
        String hint = getString("cw_verify_hint");
        String help = getString("cw_verify_help");
        SpannableString text = new SpannableString(hint);
        // If the help text is not found in the hint, the hint is shown without a link.
        int start = hint.indexOf(help);
        if (start >= 0) {
            text.setSpan(new HelpLinkSpan(this), start, start + help.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private void checkSkipState() {
        // The close button is there only when the verification may be skipped.
        setViewVisible(findView("cw_verify_id_close_btn"), canSkip);
    }

    private void initViews() {
        bindViews();
        hintView.setText(buildHint());
        // LinkMovementMethod lets the HelpLinkSpan receive taps; without it the link is drawn but
        // cannot be clicked.
        hintView.setMovementMethod(LinkMovementMethod.getInstance());
        checkSkipState();
        initListeners();
        // Sets the initial submit state, which is disabled while both fields are empty.
        updateSubmitState();
    }

    private void initListeners() {
        nameInput.addTextChangedListener(this);
        idInput.addTextChangedListener(this);
        submitButton.setOnClickListener(this);
        findView("cw_verify_id_close_btn").setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back skips, as the close button does, only when skipping is allowed.
        if (canSkip) {
            exit();
        }
    }

    private void exit() {
        // Left without verifying: whoever waits for the answer is told so.
        VerifyManager.getInstance().handleVerifyInfo(
                new CwVerifyInfo(VerifyManager.STATE_CANCELLED, null));
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_CAN_SKIP, canSkip);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clears any error tip before each edit of either field.
        dismissTip();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSubmitState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void updateSubmitState() {
        // Submit is offered once both fields hold something; their rules are checked on submit.
        setSubmitEnabled(!StringUtils.isBlank(getText(nameInput)) && !StringUtils.isBlank(getText(idInput)));
    }

    /**
     * Checks name presence, then ID presence, then ID format, and stops at the first failure. When
     * showError is true it shows one tip on that field. The ID is upper-cased first, so a trailing
     * lowercase x passes.
     */
    private boolean validateInput(boolean showError) {
        String name = getText(nameInput).trim();
        if (name.length() == 0) {
            if (showError) {
                showTip(nameInput, getString("cw_input_error_name_empty"));
            }
            return false;
        }
        String id = getText(idInput).trim();
        if (id.length() == 0) {
            if (showError) {
                showTip(idInput, getString("cw_input_error_id_empty"));
            }
            return false;
        }
        if (!isIdNumber(id.toUpperCase())) {
            if (showError) {
                showTip(idInput, getString("cw_input_error_id_format_wrong"));
            }
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            // isDoubleClick drops quick repeats. A validation failure leaves submit enabled.
            if (isDoubleClick() || !validateInput(true)) {
                return;
            }
            // Submit stays disabled during the request. VerifyCallback re-enables it only on
            // error, and success finishes the screen.
            setSubmitEnabled(false);
            showLoading();
            // The values are trimmed and upper-cased as in validateInput, so the value sent is the
            // value checked.
            VerifyManager.verify(this, getText(nameInput).trim(), getText(idInput).trim().toUpperCase(),
                    new VerifyCallback(this));
        } else {
            exit();
        }
    }

    private void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        setButtonState(submitButton, enabled);
    }

    /**
     * An 18-character ID card number: a real date of birth at 6..14 and the check digit of the
     * first 17 digits (GB 11643) at the end.
     */
    private static boolean isIdNumber(String id) {
        // Requires 17 digits followed by a digit or X. The caller has already upper-cased the
        // text.
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Strict parsing rejects impossible dates such as 19900230 instead of rolling them over. A
        // birth date after the current time is also refused below.
        format.setLenient(false);
        try {
            if (format.parse(id.substring(6, 14)).getTime() > System.currentTimeMillis()) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight, and the products are summed.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // The sum modulo 11 indexes the check table: remainder 0 gives '1', 1 gives '0' and 2
        // gives 'X'. A sum of 255 leaves 2, so the last character must be X.
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    class HelpLinkSpan extends ClickableSpan {
        final VerifyIdActivity activity;

        HelpLinkSpan(VerifyIdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            HelpActivity.start(activity);
        }

        /**
         * super.updateDrawState is not called: the link is drawn in the link colour without underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    class VerifyCallback implements ResultCallback<Void> {
        final VerifyIdActivity activity;

        VerifyCallback(VerifyIdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Void data) {
            // Verified (VerifyManager stored it): whoever waits for the answer gets it.
            activity.hideLoading();
            activity.showToast(activity.getString("cw_verify_success"));
            VerifyManager.getInstance().handleVerifyInfo(VerifyManager.getInstance().getVerifyInfo(activity));
            // The verify reward that waited for the real name is fetched now.
            if (activity.getIntent().getIntExtra(VerifyIdActivity.EXTRA_FROM_WHERE, 0)
                    == VerifyIdActivity.FROM_VERIFY_REWARD) {
                RewardManager.getInstance().onVerified();
            }
            activity.finish();
        }

        @Override
        public void onError(int code, String message) {
            // The server's message is shown as it is and submit becomes usable again. The typed
            // fields are kept for correction.
            activity.hideLoading();
            activity.showToast(message);
            VerifyIdActivity.enableSubmit(activity, true);
        }
    }
}
