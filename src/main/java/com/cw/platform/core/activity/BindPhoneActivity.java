package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.CountDownTimer2;
import com.cw.platform.core.util.SmsManager;

/**
 * 绑定手机号码
 */

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, CountDownTimer2.Listener {

    private static final String KEY_PHONE = "Phone";
    private static final String KEY_CODE = "Code";
    private static final String KEY_CAN_SKIP = "CanSkip";
    private static final String KEY_FROM_WHERE = "FromWhere";
    private static final String KEY_DO_VERIFY_NEXT = "DoVerifyNext";

    private int retrySeconds;

    private LinearLayout phoneLayout, codeLayout;
    private EditText phoneEdit, codeEdit;
    private Button getCodeBtn, nextBtn;

    private String phone, code;
    /**
     * These hold the same flags that launch takes.
     */
    private boolean canSkip, doVerifyNext;

    private TextView tipText;

    /**
     * This starts a 60 second countdown on the shared SmsManager, with this activity passed as the
     * listener.
     */
    private void startCountdown() {
        SmsManager.getInstance().start(60, this);
    }

    /**
     * Cancel takes this activity, matching the listener given to start.
     */
    private void cancelCountdown() {
        SmsManager.getInstance().cancel(this);
    }

    /**
     * Unlike cancel, reset is not given this activity.
     */
    private void resetCountdown() {
        SmsManager.getInstance().reset();
    }

    private void onBindSuccess() {
        JniLib1590485208.cV(this, 89);
    }

    private void showCodeLayout() {
        JniLib1590485208.cV(this, 90);
    }

    private void submitPhone() {
        JniLib1590485208.cV(this, 91);
    }

    private void verifyCode() {
        JniLib1590485208.cV(this, 92);
    }

    /**
     * fromWhere, canSkip and doVerifyNext are the only inputs. The phone and code are entered on
     * screen.
     */
    public static void launch(Context context, int fromWhere,
                              boolean canSkip, boolean doVerifyNext) {
        JniLib1590485208.cV(context, fromWhere, canSkip, doVerifyNext, 93);
    }

    /**
     * 检查输入是否正确
     */
    private boolean checkInput(boolean isPhone, boolean isCode) {
        return JniLib1590485208.cZ(this, isPhone, isCode, 94);
    }

    private void handleFocus(View v, boolean hasFocus) {
        JniLib1590485208.cV(this, v, hasFocus, 95);
    }

    private void restoreInstance(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 96);
    }

    // 设置发送短信可用
    private void setSendingEnabled(boolean enabled) {
        JniLib1590485208.cV(this, enabled, 97);
    }

    private void initViews() {
        JniLib1590485208.cV(this, 98);
    }

    private void initData() {
        JniLib1590485208.cV(this, 99);
    }

    /**
     * This is called with the remaining seconds of the 60 second countdown.
     */
    @Override
    public void onCountdown(int factRemainSendTime) {
        JniLib1590485208.cV(this, factRemainSendTime, 81);
    }

    @Override
    public void onBackPressed() {
        JniLib1590485208.cV(this, 82);
    }

    @Override
    public void onClick(View view) {
        JniLib1590485208.cV(this, view, 83);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 84);
    }

    @Override
    public void onFinish() {
        JniLib1590485208.cV(this, 85);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1590485208.cV(this, v, hasFocus, 86);
    }

    @Override
    public void onPrepare() {
        JniLib1590485208.cV(this, 87);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 88);
    }
}
