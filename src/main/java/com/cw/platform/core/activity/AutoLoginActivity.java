package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.UserData;

/**
 * Screen that runs a stored account, phone or token login and can wait before it goes on.
 */
public class AutoLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values for the login-type extra. Keep them stable, because launch and resolveLoginType must
     * agree on them.
     */
    public static final int LOGIN_TYPE_ACCOUNT = 0;
    public static final int LOGIN_TYPE_PHONE = 1;
    public static final int LOGIN_TYPE_TOKEN = 2;
    /**
     * Extra keys shared by launch and the state save and restore paths. Changing one breaks the
     * others.
     */
    private static final String EXTRA_ACCOUNT_OR_PHONE = "account_or_phone";
    private static final String EXTRA_PASSWORD_OR_TOKEN = "password_or_token";
    private static final String EXTRA_LOGIN_TYPE = "login_type";
    /**
     * 2000 ms is a 2 s wait before the auto login goes on.
     */
    private static final long AUTO_LOGIN_DELAY_MS = 2000L;

    private LinearLayout loadingLayout;
    private TextView countdownText;

    private String account;
    private String password;
    private int loginType;
    /**
     * Marked volatile so a write made on one thread is seen by reads on other threads.
     */
    private volatile boolean loggingIn;
    /**
     * This is separate from BaseActivity.countDownTimer, so BaseActivity.onDestroy does not cancel
     * it. This class has to stop it itself.
     */
    private CountDownTimer countDownTimer2;
    private long startTime;

    public static void launch(Context context, String accountOrPhone, String passwordOrToken, int loginType) {
        JniLib1590485208.cV(context, accountOrPhone, passwordOrToken, loginType, 41);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 38);
    }

    private void restoreState(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 42);
    }

    private void initViews() {
        JniLib1590485208.cV(this, 46);
    }

    private void bindListeners() {
        JniLib1590485208.cV(this, 47);
    }

    private void startAutoLogin() {
        JniLib1590485208.cV(this, 48);
    }

    private void onLoginSuccess(UserData data) {
        JniLib1590485208.cV(this, data, 43);
    }

    private void loginAfterDelay(UserData data, long delay) {
        JniLib1590485208.cV(this, data, delay, 44);
    }

    private void onLoginFailure(UserData data) {
        JniLib1590485208.cV(this, data, 45);
    }

    private void showLoginPage() {
        JniLib1590485208.cV(this, 49);
    }

    private void startLoadingCountdown() {
        JniLib1590485208.cV(this, 50);
    }

    private void cancelCountdown() {
        JniLib1590485208.cV(this, 52);
    }

    private int resolveLoginType() {
        return JniLib1590485208.cI(this, 51);
    }

    @Override
    public void onBackPressed() {
        JniLib1590485208.cV(this, 36);
    }

    @Override
    public void onClick(View v) {
        JniLib1590485208.cV(this, v, 37);
    }

    @Override
    protected void onDestroy() {
        JniLib1590485208.cV(this, 39);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 40);
    }
}
