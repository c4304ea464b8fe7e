/*
 * Binds a phone number to the logged-in user in two steps. submitPhone checks the number and asks
 * AccountApi to send a code; the code's token then arrives in codeSent, which shows the code row
 * and starts a 60-second resend countdown on SmsCodeTimer. verifyCode sends the phone, code and
 * token to AccountApi.bindPhone, and phoneBound then records the phone on the cached user, may
 * trigger the bind reward and may open the real-name screen before closing. The timer drives the
 * send button through onPrepare, onCountdown and onFinish. canSkip and doVerifyNext come from the
 * launch intent and survive recreation together with the typed text.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.RewardManager;
import com.cw.platform.core.util.SecondsCountdown;
import com.cw.platform.core.util.SmsCodeTimer;

/**
 * 绑定手机号码
 */

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, SecondsCountdown.Listener {

    private static final String KEY_PHONE = "Phone";
    private static final String KEY_CODE = "Code";
    private static final String KEY_CAN_SKIP = "CanSkip";
    private static final String KEY_FROM_WHERE = "FromWhere";
    private static final String KEY_DO_VERIFY_NEXT = "DoVerifyNext";
    /** What the code is for, sent as the type of 100015. */
    private static final int CODE_TYPE_BIND = 3;
    /** The fromWhere of the bind reward's screen (CwSdkManager.showRewardWindow). */
    private static final int FROM_BIND_REWARD = 1;

    /**
     * Seconds left before a resend, as reported by onCountdown; 0 once the countdown finishes.
     */
    private int retrySeconds;

    private LinearLayout phoneLayout, codeLayout;
    private EditText phoneEdit, codeEdit;
    private Button getCodeBtn, nextBtn;

    /**
     * Restored values shown by initData; submitPhone and verifyCode overwrite them from the
     * inputs.
     */
    private String phone, code;
    private boolean canSkip, doVerifyNext;

    private TextView tipText;
    /** The token of the code's answer (100015), which the bind request sends along. */
    private String codeToken;

    /**
     * The code was sent (SendCodeCallback): its token is kept and the resend countdown starts.
     */
    static void codeSent(BindPhoneActivity activity, String token) {
        // The token is stored before the countdown starts, so a bind attempted during the
        // countdown already sends it.
        activity.codeToken = token;
        activity.showCodeLayout();
        activity.startCountdown();
    }

    /**
     * The phone is bound (BindPhoneCallback).
     */
    static void phoneBound(BindPhoneActivity activity) {
        // Ends the loading shown by verifyCode.
        activity.hideLoading();
        activity.onBindSuccess();
    }

    /**
     * This starts a 60 second countdown on the shared SmsCodeTimer, with this activity passed as the
     * listener.
     */
    private void startCountdown() {
        SmsCodeTimer.getInstance().start(60, this);
    }

    private void cancelCountdown() {
        SmsCodeTimer.getInstance().cancel(this);
    }

    private void resetCountdown() {
        SmsCodeTimer.getInstance().reset();
    }

    private void onBindSuccess() {
        UserData user = DataManager.getInstance().getUserData(this);
        // The cached user is marked bound and saved, so the bound phone is kept in the local
        // cache.
        user.setPhone(phone);
        user.setBound(true);
        DataManager.getInstance().saveCache(this);
        resetCountdown();
        showToast(getString("cw_bind_phone_success"));
        // The bind reward that waited for the phone is fetched now.
        if (getIntent().getIntExtra(KEY_FROM_WHERE, 0) == FROM_BIND_REWARD) {
            RewardManager.getInstance().onPhoneBound();
        }
        // The real-name step may follow the binding.
        if (doVerifyNext) {
            // The real-name screen receives the same fromWhere and canSkip this screen was
            // launched with.
            VerifyIdActivity.launch(this, getIntent().getIntExtra(KEY_FROM_WHERE, 0), canSkip);
        }
        finish();
    }

    private void showCodeLayout() {
        setViewVisible(codeLayout, true);
        codeEdit.requestFocus();
    }

    private void submitPhone() {
        if (!checkInput(true, false)) {
            return;
        }
        phone = getText(phoneEdit).trim();
        // The send button is disabled at once so the number is not sent twice; onFinish turns it
        // back on when the countdown ends.
        setSendingEnabled(false);
        UserData user = DataManager.getInstance().getUserData(this);
        // checkInput has already required exactly 11 digits, well under the 19 digits a long
        // holds, so parsing cannot overflow.
        AccountApi.sendSmsCode(this, Long.parseLong(phone), user.getUsername(),
                String.valueOf(user.getUserId()), user.getSessionId(), CODE_TYPE_BIND,
                new SendCodeCallback(this));
    }

    private void verifyCode() {
        if (!checkInput(true, true)) {
            return;
        }
        phone = getText(phoneEdit).trim();
        code = getText(codeEdit).trim();
        showLoading();
        // codeToken is not put in the saved state, so after recreation it stays null until a new
        // code is sent.
        AccountApi.bindPhone(this, phone, code, codeToken, false, new BindPhoneCallback(this));
    }

    public static void launch(Context context, int fromWhere,
                              boolean canSkip, boolean doVerifyNext) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(KEY_FROM_WHERE, fromWhere);
        intent.putExtra(KEY_CAN_SKIP, canSkip);
        intent.putExtra(KEY_DO_VERIFY_NEXT, doVerifyNext);
        AppHelper.startIntent(context, intent, true);
    }

    /**
     * 检查输入是否正确
     */
    private boolean checkInput(boolean isPhone, boolean isCode) {
        // The phone is checked before the code, so when both are wrong only the phone tip appears.
        if (isPhone) {
            String value = getText(phoneEdit).trim();
            if (value.length() == 0) {
                showTip(phoneEdit, getString("cw_input_error_phone_empty"));
                return false;
            }
            // A mainland mobile number: 11 digits from 1.
            if (!value.matches("1\\d{10}")) {
                showTip(phoneEdit, getString("cw_input_error_phone_format_wrong"));
                return false;
            }
        }
        if (isCode && getText(codeEdit).trim().length() == 0) {
            showTip(codeEdit, getString("cw_input_error_code_empty"));
            return false;
        }
        return true;
    }

    private void handleFocus(View v, boolean hasFocus) {
        // The focused input bar is outlined.
        View bar = v == codeEdit ? codeLayout : v;
        bar.setBackgroundResource(getDrawableRes(hasFocus ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
    }

    private void restoreInstance(Bundle savedInstanceState) {
        // Saved state takes priority over the intent. After recreation the typed phone and code
        // come back; on first launch the intent carries no phone or code, so both stay null.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (state == null) {
            return;
        }
        canSkip = state.getBoolean(KEY_CAN_SKIP);
        doVerifyNext = state.getBoolean(KEY_DO_VERIFY_NEXT);
        phone = state.getString(KEY_PHONE);
        code = state.getString(KEY_CODE);
    }

    // 设置发送短信可用
    private void setSendingEnabled(boolean enabled) {
        getCodeBtn.setEnabled(enabled);
        setButtonState(getCodeBtn, enabled);
    }

    private void initViews() {
        phoneLayout = findView("cw_bind_phone_main_bg");
        codeLayout = findView("cw_bind_phone_get_code_bg");
        phoneEdit = findView("cw_bind_phone_et");
        codeEdit = findView("cw_bind_phone_code_et");
        getCodeBtn = findView("cw_bind_phone_get_code_btn");
        nextBtn = findView("cw_bind_phone_bind_btn");
        View skipBtn = findView("cw_bind_phone_skip_btn");
        // The skip button appears only when canSkip is set; it still gets the listener either way.
        setViewVisible(skipBtn, canSkip);
        skipBtn.setOnClickListener(this);
        getCodeBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
        codeEdit.addTextChangedListener(new CodeTextWatcher(this));
        phoneEdit.setOnFocusChangeListener(this);
        codeEdit.setOnFocusChangeListener(this);
    }

    private void initData() {
        // Runs after initViews, so the restored text goes into fields that already exist.
        if (phone != null) {
            phoneEdit.setText(phone);
        }
        if (code != null) {
            codeEdit.setText(code);
        }
    }

    @Override
    public void onCountdown(int remainingSeconds) {
        retrySeconds = remainingSeconds;
        getCodeBtn.setText(formatString("cw_get_code_count_down_text", remainingSeconds));
    }

    @Override
    public void onBackPressed() {
        // Back leaves without opening the real-name step, unlike skip.
        cancelCountdown();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == getCodeBtn) {
            submitPhone();
        } else if (view == nextBtn) {
            verifyCode();
        } else {
            // Skip: the binding is left for later, the real-name step still follows.
            cancelCountdown();
            if (doVerifyNext) {
                VerifyIdActivity.launch(this, getIntent().getIntExtra(KEY_FROM_WHERE, 0), canSkip);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_bind_phone"));
        restoreInstance(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the button shows the resend text and sending is enabled again.
        retrySeconds = 0;
        getCodeBtn.setText(getString("cw_get_code_resend"));
        setSendingEnabled(true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        handleFocus(v, hasFocus);
    }

    @Override
    public void onPrepare() {
        // Sending is held off before the countdown's first tick.
        setSendingEnabled(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_CAN_SKIP, canSkip);
        outState.putBoolean(KEY_DO_VERIFY_NEXT, doVerifyNext);
        // The inputs' current text is saved rather than the fields, so unsent edits survive
        // recreation.
        outState.putString(KEY_PHONE, getText(phoneEdit));
        outState.putString(KEY_CODE, getText(codeEdit));
        super.onSaveInstanceState(outState);
    }
}
