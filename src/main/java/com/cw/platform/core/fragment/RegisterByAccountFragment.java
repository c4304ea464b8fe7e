/*
 * Checks the account and the password in turn, then registers through AccountApi with the base's
 * shared login callback. onClick tells the buttons apart by identity. Back and go-to-login both
 * reach handleBack, which starts LoginActivity and finishes this activity. The phone button
 * switches to RegisterByPhoneFragment by its TAG within the same activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.manager.AccountApi;

/**
 * RegisterActivity's account page: account, password and the user agreement; the new account is
 * logged in.
 */
public class RegisterByAccountFragment extends BaseLoginFragment implements View.OnClickListener {
    public static final String TAG = "RegisterByAccountFragment";

    private View backButton;
    private View loginButton;
    private EditText accountInput;
    private View clearAccountButton;
    private EditText passwordInput;
    private Button registerButton;
    private View phoneRegisterButton;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_register_by_account";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        showVersion((TextView) findViewInView(contentView, "cw_account_register_version_tv"));
        backButton = findViewInView(contentView, "cw_account_register_back_btn");
        loginButton = findViewInView(contentView, "cw_account_register_goto_login_btn");
        accountInput = findViewInView(contentView, "cw_account_register_account_et");
        clearAccountButton = findViewInView(contentView, "cw_account_register_delete_iv");
        passwordInput = findViewInView(contentView, "cw_account_register_psw_et");
        bindAgreement(contentView, "cw_account_register_ua_bar", "cw_account_register_ua_cb",
                "cw_account_register_ua_btn", "cw_account_register_ua_tv");
        registerButton = findViewInView(contentView, "cw_account_register_btn");
        phoneRegisterButton = findViewInView(contentView, "cw_go_to_phone_register_btn");
        // These five views share this listener; a view left out of the array gets no clicks.
        for (View view : new View[]{backButton, loginButton, clearAccountButton, registerButton,
                phoneRegisterButton}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == registerButton) {
            register();
        } else if (v == clearAccountButton) {
            accountInput.setText("");
        } else if (v == phoneRegisterButton) {
            showFragmentByKey(RegisterByPhoneFragment.TAG);
        } else if (v == backButton || v == loginButton) {
            handleBack();
        }
    }

    private void register() {
        // requireText answers null for unusable input, and each null stops the registration.
        String account = requireText(accountInput, "cw_input_error_account_empty");
        if (account == null) {
            return;
        }
        String password = requireText(passwordInput, "cw_input_error_password_empty");
        // Length check: a 5-character password is rejected, 6 or 20 characters pass, and 21 are
        // rejected. The check is skipped when the password was already rejected as empty.
        if (password != null && (password.length() < 6 || password.length() > 20)) {
            // As the phone registration and the password pages: 6 to 20 characters.
            showTipPopup(passwordInput, getString("cw_input_error_password_length_wrong"));
            return;
        }
        // The agreement is checked only after both fields pass. Short-circuiting skips
        // requireAgreement when the password is null.
        if (password == null || !requireAgreement()) {
            return;
        }
        hideKeyboard();
        // 100002: the server logs the new account in, and AccountRegisterRelay saves it.
        AccountApi.registerAccount(hostActivity, account, password,
                loginCallback(AutoLoginActivity.LOGIN_TYPE_ACCOUNT));
    }

    @Override
    public void handleBack() {
        // Back leaves registration for LoginActivity, not for another page of this activity.
        LoginActivity.start(hostActivity);
        finishActivity();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
