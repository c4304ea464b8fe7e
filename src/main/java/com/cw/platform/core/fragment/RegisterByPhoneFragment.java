/*
 * Asks for an SMS code through requestCode with CODE_FOR_REGISTER, then sends the phone and code
 * to registerPhone. The answer's timestamp and username go to SetPswActivity, and this activity
 * closes. The loading view spans the request and is dismissed on either answer. Back switches to
 * the account registration page, while the login button leaves for LoginActivity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.activity.SetPswActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.manager.AccountApi;

/**
 * RegisterActivity's phone page: phone, SMS code and the user agreement; the account name and
 * password are then set on SetPswActivity.
 */
public class RegisterByPhoneFragment extends BaseLoginFragment implements View.OnClickListener {
    public static final String TAG = "RegisterByPhoneFragment";

    private View backButton;
    private View loginButton;
    private EditText phoneInput;
    private EditText codeInput;
    private Button getCodeButton;
    private Button registerButton;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_register_by_phone";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        showVersion((TextView) findViewInView(contentView, "cw_register_version_tv"));
        backButton = findViewInView(contentView, "cw_phone_register_back_btn");
        loginButton = findViewInView(contentView, "cw_register_goto_login_btn");
        phoneInput = findViewInView(contentView, "cw_register_phone_et");
        codeInput = findViewInView(contentView, "cw_register_code_et");
        getCodeButton = findViewInView(contentView, "cw_register_get_code_btn");
        bindAgreement(contentView, "cw_ua_bar", "cw_register_phone_ua_cb", "cw_register_phone_ua_btn",
                "cw_register_phone_ua_tv");
        registerButton = findViewInView(contentView, "cw_phone_register_btn");
        for (View view : new View[]{backButton, loginButton, getCodeButton, registerButton}) {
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
        } else if (v == getCodeButton) {
            // The phone input and the code button are handed to the base's code request.
            requestCode(phoneInput, getCodeButton, CODE_FOR_REGISTER);
        } else if (v == loginButton) {
            LoginActivity.start(hostActivity);
            finishActivity();
        } else if (v == backButton) {
            handleBack();
        }
    }

    private void register() {
        // requirePhone answers null for an unusable phone, and registration stops there.
        String phone = requirePhone(phoneInput);
        if (phone == null) {
            return;
        }
        String code = requireText(codeInput, "cw_input_error_code_empty");
        // The agreement is checked only when a code has been typed.
        if (code == null || !requireAgreement()) {
            return;
        }
        hideKeyboard();
        // Shown before the request and dismissed in both callbacks, so it never outlives the
        // answer.
        showLoading();
        // 420001 answers a free account name and the stamp that SetPswActivity's step needs.
        AccountApi.registerPhone(hostActivity, phone, code, new ResultCallback<UserAccount>() {
            @Override
            public void onSuccess(UserAccount result) {
                dismissLoading();
                SetPswActivity.start(hostActivity, result.getTimestamp(), result.getUsername());
                // Finishing after the start leaves no phone page beneath SetPswActivity.
                finishActivity();
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                showToast(message);
            }
        });
    }

    @Override
    public void handleBack() {
        // Back stays in this activity and switches pages, unlike the account page's back.
        showFragmentByKey(RegisterByAccountFragment.TAG);
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
