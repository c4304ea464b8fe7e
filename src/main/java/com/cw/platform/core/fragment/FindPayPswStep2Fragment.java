/*
 * Second step of pay-password recovery: it takes the new password twice, sets it with the code
 * handed over from step 1 and then moves the activity to step 3. The code arrives through setCode
 * and is written to the saved state, so a recreated fragment still has it.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.activity.FindPayPswActivity;

/**
 * Finding the pay password, step 2: the new pay password twice, set with step 1's code (300001).
 */
public class FindPayPswStep2Fragment extends AccountFragment {
    private static final String KEY_CODE = "code";

    private EditText newEdit;
    private EditText confirmEdit;
    private Button verifyBtn;
    /**
     * Set by step 1 through setCode or restored in preInit. It stays null if neither happened, and
     * is passed on to setPayPassword as it stands.
     */
    private String code;

    /** The code step 1 checked. */
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_pay_psw_step_2";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
        // Only a recreated fragment has saved state; a fresh one keeps what setCode stored.
        if (savedInstanceState != null) {
            code = savedInstanceState.getString(KEY_CODE);
        }
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        newEdit = findViewInView(contentView, "cw_find_pay_psw_new_et");
        confirmEdit = findViewInView(contentView, "cw_find_pay_psw_confirm_et");
        verifyBtn = findClickable(contentView, "cw_find_pay_psw_verify_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_CODE, code);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // null means the two fields failed checkNewPassword, and nothing is sent.
        String password = checkNewPassword(newEdit, confirmEdit);
        if (password == null) {
            return;
        }
        // The switch to step 3 sits in the callback, so it happens only when setPayPassword runs
        // it.
        setPayPassword(code, password, new Runnable() {
            @Override
            public void run() {
                ((FindPayPswActivity) hostActivity).switchStep(3);
            }
        });
    }
}
