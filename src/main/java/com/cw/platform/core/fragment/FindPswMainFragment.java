/*
 * First page of login-password recovery: it sends an SMS code to the typed phone, checks the code
 * with the server and then hands the phone and code to FindPswChangeFragment. The other pages of
 * the flow are found by their class simple name as fragment tag, so they must be registered under
 * those tags. Back leaves the whole flow through exit().
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cw.platform.core.manager.AccountApi;

/**
 * Finding the login password, first step: the bound phone and its SMS code, checked (100020)
 * before the new password is asked for; or the other ways.
 */
public class FindPswMainFragment extends AccountFragment {
    private ImageView backBtn;
    private EditText phoneEdit;
    private EditText codeEdit;
    private Button getCodeBtn;
    private Button verifyBtn;
    private Button otherBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_psw_main";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        backBtn = findClickable(contentView, "cw_find_psw_back_btn");
        phoneEdit = findViewInView(contentView, "cw_find_psw_phone_et");
        codeEdit = findViewInView(contentView, "cw_find_psw_code_et");
        getCodeBtn = findClickable(contentView, "cw_find_psw_get_code_btn");
        verifyBtn = findClickable(contentView, "cw_find_psw_verify_btn");
        otherBtn = findClickable(contentView, "cw_find_psw_other_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            exit();
        } else if (v == otherBtn) {
            showFragment(findFragmentByTag(FindPswOtherFragment.class.getSimpleName()));
        } else if (v == getCodeBtn) {
            // A rejected phone returns null, and no code is requested.
            String phone = checkPhone(phoneEdit);
            if (phone != null) {
                // CODE_RESET_PSW is passed along with the phone, as is the button that was tapped.
                sendCode(phone, CODE_RESET_PSW, getCodeBtn);
            }
        } else if (v == verifyBtn) {
            verify();
        }
    }

    private void verify() {
        final String phone = checkPhone(phoneEdit);
        // The code is read only when the phone passed. A bad phone leaves code null, so one test
        // covers both failures.
        final String code = phone == null ? null : checkCode(codeEdit);
        if (code == null) {
            return;
        }
        AccountApi.checkSmsCode(hostActivity, phone, code, new Request<Void>() {
            @Override
            void onDone(Void data) {
                // The phone and code are set on the change page before it is shown, so its submit
                // sends these exact values.
                FindPswChangeFragment next = (FindPswChangeFragment) findFragmentByTag(
                        FindPswChangeFragment.class.getSimpleName());
                next.setPhoneAndCode(phone, code);
                showFragment(next);
            }
        });
    }
}
