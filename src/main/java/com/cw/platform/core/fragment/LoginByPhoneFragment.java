/*
 * Phone-code login page of the login activity. The get-code button asks for a login code for the
 * typed phone, and the login button sends the phone and code through AccountApi with the phone
 * login type. Back, from its button or from handleBack, switches to the account page by its TAG
 * instead of leaving the activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.manager.AccountApi;

/**
 * LoginActivity's phone page: the phone, its SMS code (60 s countdown on the get-code button) and
 * the login.
 */
public class LoginByPhoneFragment extends BaseLoginFragment implements View.OnClickListener {
    public static final String TAG = "LoginByPhoneFragment";

    private View backButton;
    private EditText phoneInput;
    private EditText codeInput;
    private Button getCodeButton;
    private Button loginButton;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_login_by_phone";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        backButton = findViewInView(contentView, "cw_phone_login_back_btn");
        phoneInput = findViewInView(contentView, "cw_phone_login_phone_et");
        codeInput = findViewInView(contentView, "cw_phone_login_code_et");
        getCodeButton = findViewInView(contentView, "cw_phone_login_get_code_btn");
        loginButton = findViewInView(contentView, "cw_phone_login_btn");
        backButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped, so one tap sends at most one request.
        if (isFastClick()) {
            return;
        }
        if (v == getCodeButton) {
            // The field itself is passed rather than a checked phone, so requestCode reads it;
            // CODE_FOR_LOGIN picks the kind of code.
            requestCode(phoneInput, getCodeButton, CODE_FOR_LOGIN);
        } else if (v == loginButton) {
            login();
        } else if (v == backButton) {
            handleBack();
        }
    }

    private void login() {
        // null stops the login, and the code is checked only after the phone passes.
        String phone = requirePhone(phoneInput);
        if (phone == null) {
            return;
        }
        String code = requireText(codeInput, "cw_input_error_code_empty");
        if (code == null) {
            return;
        }
        hideKeyboard();
        AccountApi.loginWithSmsCode(hostActivity, phone, code,
                loginCallback(AutoLoginActivity.LOGIN_TYPE_PHONE));
    }

    @Override
    public void handleBack() {
        showFragmentByKey(LoginByAccountFragment.TAG);
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
