/*
 * First step of pay-password recovery inside FindPayPswActivity: it shows the bound phone, sends a
 * code to it and checks the typed code with the server. On success the code is handed to the step
 * 2 fragment, found by its class simple name as tag, before the activity switches to step 2. Step
 * 2 must therefore already be registered under that tag.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.activity.FindPayPswActivity;
import com.cw.platform.core.manager.AccountApi;

/**
 * Finding the pay password, step 1: an SMS code to the bound phone, checked (100020).
 */
public class FindPayPswStep1Fragment extends AccountFragment {
    private TextView phoneText;
    private EditText codeEdit;
    private Button getCodeBtn;
    private Button nextBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_pay_psw_step_1";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        phoneText = findViewInView(contentView, "cw_find_pay_psw_phone_tv");
        codeEdit = findViewInView(contentView, "cw_find_pay_psw_code_et");
        getCodeBtn = findClickable(contentView, "cw_find_pay_psw_get_code_btn");
        nextBtn = findClickable(contentView, "cw_find_pay_psw_next_step_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showBoundPhone(phoneText);
    }

    @Override
    public void onClick(View v) {
        // A true result means the click was the get-code click and has been handled; every other
        // click goes on as the next-step click.
        if (sendPayCode(v, getCodeBtn)) {
            return;
        }
        // null means the code failed the local check, and no request is sent.
        final String code = checkCode(codeEdit);
        if (code == null) {
            return;
        }
        AccountApi.checkSmsCode(hostActivity, getUser().getPhone(), code, new Request<Void>() {
            @Override
            void onDone(Void data) {
                ((FindPayPswStep2Fragment) findFragmentByTag(FindPayPswStep2Fragment.class.getSimpleName()))
                        .setCode(code);
                ((FindPayPswActivity) hostActivity).switchStep(2);
            }
        });
    }
}
