/*
 * Second page of login-password recovery: it sends the new password, together with the phone and
 * code checked on FindPswMainFragment, and leaves the flow on success. The phone and code come in
 * through setPhoneAndCode and survive recreation through the saved state. Back, whether from the
 * button or from handleBack, shows the main page again by its class-name tag rather than popping a
 * back stack.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cw.platform.core.manager.AccountApi;

/**
 * Finding the login password, second step: the new password twice, set with the phone and code
 * of the first step (100016); then back to the login screen.
 */
public class FindPswChangeFragment extends AccountFragment {
    private static final String KEY_PHONE = "phone";
    private static final String KEY_CODE = "code";

    private ImageView backBtn;
    private EditText newEdit;
    private EditText confirmEdit;
    private Button submitBtn;
    private String phone;
    /**
     * Both are null until setPhoneAndCode or a restore fills them, and they are sent as they
     * stand.
     */
    private String code;

    /** The phone and code the first step checked. */
    public void setPhoneAndCode(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_psw_change";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
        // Reads back the keys onSaveInstanceState wrote, so a recreated page still submits the
        // checked phone and code.
        if (savedInstanceState != null) {
            phone = savedInstanceState.getString(KEY_PHONE);
            code = savedInstanceState.getString(KEY_CODE);
        }
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        backBtn = findClickable(contentView, "cw_find_psw_change_back_btn");
        newEdit = findViewInView(contentView, "cw_find_psw_change_new_et");
        confirmEdit = findViewInView(contentView, "cw_find_psw_change_confirm_et");
        submitBtn = findClickable(contentView, "cw_find_psw_change_submit_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_PHONE, phone);
        outState.putString(KEY_CODE, code);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void handleBack() {
        showFragment(findFragmentByTag(FindPswMainFragment.class.getSimpleName()));
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            handleBack();
        } else if (v == submitBtn) {
            // null means the fields failed checkNewPassword, and no request is made.
            String password = checkNewPassword(newEdit, confirmEdit);
            if (password == null) {
                return;
            }
            AccountApi.resetPassword(hostActivity, phone, password, code, new Request<Void>() {
                @Override
                void onDone(Void data) {
                    // The toast is shown before exit() leaves the recovery screen.
                    showToast(getString("cw_reset_psw_success"));
                    exit();
                }
            });
        }
    }
}
