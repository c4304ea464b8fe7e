/*
 * Shows a welcome-back screen and logs in again with the account or phone and password or token
 * passed in by launch. onCreate reads these values, sets the greeting and sends one login request,
 * handing it a callback object built around the activity; the static methods at the top are the
 * entry points from those callbacks into the private steps. A success keeps the greeting up for
 * the rest of AUTO_LOGIN_DELAY_MS through a timer, then reports the login and closes. A failure,
 * the switch button or Back opens the login screen and closes instead.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.LoginFlow;

public class AutoLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values for launch's loginType; resolveLoginType treats any other value as
     * LOGIN_TYPE_ACCOUNT.
     */
    public static final int LOGIN_TYPE_ACCOUNT = 0;
    public static final int LOGIN_TYPE_PHONE = 1;
    public static final int LOGIN_TYPE_TOKEN = 2;
    /**
     * Keys shared by the launch extras and onSaveInstanceState, so restoreState reads either
     * source by the same names.
     */
    private static final String EXTRA_ACCOUNT_OR_PHONE = "account_or_phone";
    private static final String EXTRA_PASSWORD_OR_TOKEN = "password_or_token";
    private static final String EXTRA_LOGIN_TYPE = "login_type";
    private static final long AUTO_LOGIN_DELAY_MS = 2000L;

    private LinearLayout loadingLayout;
    private TextView welcomeText;

    private String account;
    private String password;
    private int loginType;
    private volatile boolean loggingIn;
    /**
     * Set only between a successful login and onLoginSuccess; onClick uses it to tell a login that
     * already succeeded from one still pending.
     */
    private CountDownTimer welcomeTimer;
    /**
     * Set by markLoginStart; loginSucceeded subtracts it from the current time to work out how
     * much of the welcome delay is left.
     */
    private long startTime;

    /**
     * Bridges for the login callbacks and LoginDelayTimer to the private steps.
     */
    static void loginSucceeded(AutoLoginActivity activity, UserData data) {
        // The welcome back shows for AUTO_LOGIN_DELAY_MS in all, however fast the answer came.
        activity.loginAfterDelay(data, AUTO_LOGIN_DELAY_MS - (System.currentTimeMillis() - activity.startTime));
    }

    static void welcomeFinished(AutoLoginActivity activity, UserData data) {
        activity.onLoginSuccess(data);
    }

    static void loginFailed(AutoLoginActivity activity, UserData data) {
        activity.onLoginFailure(data);
    }

    /**
     * Stores the three arguments under the same keys that restoreState and onSaveInstanceState
     * use, then starts this activity through AppHelper.
     */
    public static void launch(Context context, String accountOrPhone, String passwordOrToken, int loginType) {
        Intent intent = new Intent(context, AutoLoginActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_OR_PHONE, accountOrPhone);
        intent.putExtra(EXTRA_PASSWORD_OR_TOKEN, passwordOrToken);
        intent.putExtra(EXTRA_LOGIN_TYPE, loginType);
        AppHelper.startIntent(context, intent, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_auto_login"));
        // Must come first: both the greeting in initViews and the request in startAutoLogin read
        // the fields it fills.
        restoreState(savedInstanceState);
        initViews();
        bindListeners();
        startAutoLogin();
    }

    private void restoreState(Bundle savedInstanceState) {
        // Saved state wins over the launch extras after a re-creation; with neither, the empty
        // Bundle gives a null account and password and the account login type.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (state == null) {
            state = new Bundle();
        }
        account = state.getString(EXTRA_ACCOUNT_OR_PHONE);
        password = state.getString(EXTRA_PASSWORD_OR_TOKEN);
        loginType = state.getInt(EXTRA_LOGIN_TYPE, LOGIN_TYPE_ACCOUNT);
    }

    private void initViews() {
        // The welcome back names the account or phone; a guest is welcomed as a guest.
        welcomeText = findView("cw_auto_login_account_tv");
        welcomeText.setText(resolveLoginType() == LOGIN_TYPE_TOKEN
                ? getString("cw_welcome_back_tourist") : formatString("cw_welcome_back", account));
    }

    private void bindListeners() {
        findView("cw_auto_login_switch_btn").setOnClickListener(this);
    }

    private void startAutoLogin() {
        // Stamped before the request is sent, so the elapsed time that loginSucceeded subtracts
        // covers the whole wait for the answer.
        markLoginStart();
        switch (resolveLoginType()) {
            case LOGIN_TYPE_PHONE:
                AccountApi.loginWithPhoneToken(this, account, password, true, new PhoneLoginCallback(this));
                break;
            case LOGIN_TYPE_TOKEN:
                // The guest record from fetchTourist gets the username and password this screen
                // was launched with before it is sent.
                TouristInfo tourist = TouristInfo.fetchTourist(this);
                tourist.setUsername(account);
                tourist.setPassword(password);
                AccountApi.loginAsTourist(this, tourist, true, new TokenLoginCallback(this));
                break;
            default:
                AccountApi.loginAccount(this, account, password, true, new AccountLoginCallback(this));
                break;
        }
    }

    private void onLoginSuccess(UserData data) {
        // The login request stored the user; the login ends as the same kind of login.
        loggingIn = false;
        welcomeTimer = null;
        // If the screen is already closing, for example after the switch button, the login is not
        // reported.
        if (isFinishing()) {
            return;
        }
        LoginFlow.loggedIn(this, resolveLoginType());
        finish();
    }

    private void loginAfterDelay(UserData data, long delay) {
        if (isFinishing()) {
            return;
        }
        cancelWelcomeTimer();
        // delay is whatever is left of AUTO_LOGIN_DELAY_MS. An answer after 500 ms gives 1500 ms;
        // one after 2600 ms gives -600, which is clamped here to 0.
        welcomeTimer = new LoginDelayTimer(this, Math.max(delay, 0L), 1000L, data);
        welcomeTimer.start();
    }

    private void onLoginFailure(UserData data) {
        // The saved login no longer works: the user logs in on the login screen.
        if (!isFinishing()) {
            showLoginPage();
        }
    }

    private void showLoginPage() {
        // Cancelled first, so a pending welcome cannot report a login after the login screen has
        // taken over.
        cancelWelcomeTimer();
        loggingIn = false;
        LoginActivity.start(this);
        finish();
    }

    private void markLoginStart() {
        loggingIn = true;
        startTime = System.currentTimeMillis();
    }

    private void cancelWelcomeTimer() {
        if (welcomeTimer != null) {
            welcomeTimer.cancel();
            welcomeTimer = null;
        }
    }

    /**
     * Any stored value other than 1 or 2, such as 5 or -1, counts as account login, so the
     * greeting and the request always agree on the type.
     */
    private int resolveLoginType() {
        if (loginType == LOGIN_TYPE_PHONE || loginType == LOGIN_TYPE_TOKEN) {
            return loginType;
        }
        return LOGIN_TYPE_ACCOUNT;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the automatic login for the login screen, as the switch button does.
        onClick(null);
    }

    @Override
    public void onClick(View v) {
        // A press within 500 ms of the last accepted one is ignored; this also covers Back, which
        // arrives here with a null view.
        if (isDoubleClick()) {
            return;
        }
        // A login that already succeeded and only waits out the welcome is dropped: the user
        // chooses another account.
        if (welcomeTimer != null) {
            // This must run before showLoginPage, which nulls welcomeTimer through
            // cancelWelcomeTimer and would hide that the login had already succeeded.
            DataManager.getInstance().getGlobalData(this).setUserData(null);
            DataManager.getInstance().saveCache(this);
        }
        showLoginPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelWelcomeTimer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(EXTRA_ACCOUNT_OR_PHONE, account);
        outState.putString(EXTRA_PASSWORD_OR_TOKEN, password);
        outState.putInt(EXTRA_LOGIN_TYPE, loginType);
        super.onSaveInstanceState(outState);
    }
}
