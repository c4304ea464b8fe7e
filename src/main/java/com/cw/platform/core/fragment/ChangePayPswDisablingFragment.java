/*
 * Switches the pay password off. The bound phone is shown on load, the code button sends an SMS
 * code, and the disable button checks the code and then the pay password before the request. On
 * success the stored pay-password state is set off and the screen moves to the disabled page.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.manager.AccountApi;

/**
 * Switching the pay password off: an SMS code to the bound phone and the pay password (300003).
 */
public class ChangePayPswDisablingFragment extends AccountFragment {
    private TextView phoneText;
    private EditText codeEdit;
    private Button getCodeBtn;
    private EditText passwordEdit;
    private Button disableBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_change_pay_psw_disabling";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        phoneText = findViewInView(contentView, "cw_change_pay_psw_disabling_phone_tv");
        codeEdit = findViewInView(contentView, "cw_change_pay_psw_disabling_code_et");
        getCodeBtn = findClickable(contentView, "cw_change_pay_psw_disabling_get_code_btn");
        passwordEdit = findViewInView(contentView, "cw_change_pay_psw_disabling_psw_et");
        disableBtn = findClickable(contentView, "cw_change_pay_psw_disabling_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the number the code will be sent to.
        showBoundPhone(phoneText);
    }

    @Override
    public void onClick(View v) {
        // A true result means the click was the code button and has been handled, so nothing else
        // runs.
        if (sendPayCode(v, getCodeBtn)) {
            return;
        }
        String code = checkCode(codeEdit);
        // The code is checked first, and the password only when the code passes. Either one
        // returning null stops the click.
        String password = code == null ? null : checkOldPassword(passwordEdit);
        if (password == null) {
            return;
        }
        AccountApi.disablePayPassword(hostActivity, code, password, new Request<Void>() {
            @Override
            void onDone(Void data) {
                // The state is saved before the switch to the disabled page, so that page and
                // later screens see the password as off.
                savePayPasswordOn(false);
                showToast(getString("cw_disable_pay_psw_success"));
                showFragment(findFragmentByTag(ChangePayPswDisabledFragment.class.getSimpleName()));
            }
        });
    }
}
