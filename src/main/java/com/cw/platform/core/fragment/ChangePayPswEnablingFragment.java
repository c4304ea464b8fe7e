/*
 * Switches the pay password on. The bound phone is shown on load, the code button sends an SMS
 * code, and the enable button checks the code and then the new password twice. setPayPassword then
 * runs a Runnable that shows a toast and moves to the enabled page.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Switching the pay password on: an SMS code to the bound phone and the new pay password twice
 * (300001).
 */
public class ChangePayPswEnablingFragment extends AccountFragment {
    private TextView phoneText;
    private EditText codeEdit;
    private Button getCodeBtn;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private Button enableBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_change_pay_psw_enabling";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        phoneText = findViewInView(contentView, "cw_change_pay_psw_enabling_phone_tv");
        codeEdit = findViewInView(contentView, "cw_change_pay_psw_enabling_code_et");
        getCodeBtn = findClickable(contentView, "cw_change_pay_psw_enabling_get_code_btn");
        passwordEdit = findViewInView(contentView, "cw_change_pay_psw_enabling_psw_et");
        confirmEdit = findViewInView(contentView, "cw_change_pay_psw_enabling_confirm_et");
        enableBtn = findClickable(contentView, "cw_change_pay_psw_enabling_enable_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the number the SMS code goes to.
        showBoundPhone(phoneText);
    }

    @Override
    public void onClick(View v) {
        // A true result means the click was the code button and has been handled.
        if (sendPayCode(v, getCodeBtn)) {
            return;
        }
        String code = checkCode(codeEdit);
        // The new password is checked only when the code passes; a null from either check ends the
        // click.
        String password = code == null ? null : checkNewPassword(passwordEdit, confirmEdit);
        if (password == null) {
            return;
        }
        // The toast and the page switch are put in the Runnable passed to setPayPassword, so they
        // are not done before it.
        setPayPassword(code, password, new Runnable() {
            @Override
            public void run() {
                showToast(getString("cw_enable_pay_psw_success"));
                showFragment(findFragmentByTag(ChangePayPswEnabledFragment.class.getSimpleName()));
            }
        });
    }
}
