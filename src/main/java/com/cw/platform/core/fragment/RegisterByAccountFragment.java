package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
    private View agreementBar;
    private CheckBox agreementCheck;
    private View agreementButton;
    private View privacyButton;
    private Button registerButton;
    private View phoneRegisterButton;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_register_by_account";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        showVersion((TextView) findViewInView(contentView, "cw_account_register_version_tv"));
        backButton = findViewInView(contentView, "cw_account_register_back_btn");
        loginButton = findViewInView(contentView, "cw_account_register_goto_login_btn");
        accountInput = findViewInView(contentView, "cw_account_register_account_et");
        clearAccountButton = findViewInView(contentView, "cw_account_register_delete_iv");
        passwordInput = findViewInView(contentView, "cw_account_register_psw_et");
        agreementBar = findViewInView(contentView, "cw_account_register_ua_bar");
        agreementCheck = findViewInView(contentView, "cw_account_register_ua_cb");
        agreementButton = findViewInView(contentView, "cw_account_register_ua_btn");
        privacyButton = findViewInView(contentView, "cw_account_register_ua_tv");
        registerButton = findViewInView(contentView, "cw_account_register_btn");
        phoneRegisterButton = findViewInView(contentView, "cw_go_to_phone_register_btn");
        for (View view : new View[]{backButton, loginButton, clearAccountButton, agreementButton,
                privacyButton, registerButton, phoneRegisterButton}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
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
        } else if (v == agreementButton) {
            openUserAgreement();
        } else if (v == privacyButton) {
            openPrivacyPolicy();
        } else if (v == phoneRegisterButton) {
            showFragmentByKey(RegisterByPhoneFragment.TAG);
        } else if (v == backButton || v == loginButton) {
            handleBack();
        }
    }

    private void register() {
        String account = requireText(accountInput, "cw_input_error_account_empty");
        if (account == null) {
            return;
        }
        String password = requireText(passwordInput, "cw_input_error_password_empty");
        if (password == null || !requireAgreement(agreementCheck, agreementBar)) {
            return;
        }
        hideKeyboard();
        // 100002: the server logs the new account in, and LoginRelay saves it.
        AccountApi.loginWithPassword(hostActivity, account, password,
                loginCallback(AutoLoginActivity.LOGIN_TYPE_ACCOUNT));
    }

    @Override
    public void handleBack() {
        LoginActivity.start(hostActivity);
        finishActivity();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
