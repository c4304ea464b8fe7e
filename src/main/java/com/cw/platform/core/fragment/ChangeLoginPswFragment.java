/*
 * Changes the login password. The click checks the old password, then the new one with its
 * confirmation, then that the two differ. Only then does it send the change, and on success it
 * closes the screen.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.manager.AccountApi;

/**
 * Changing the login password: the current one, the new one twice (100014).
 */
public class ChangeLoginPswFragment extends AccountFragment {
    /**
     * Together with the two fields below, checked in top-to-bottom order on submit.
     */
    private EditText oldEdit;
    private EditText newEdit;
    private EditText confirmEdit;
    private Button submitBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_change_login_psw";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        oldEdit = findViewInView(contentView, "cw_change_login_psw_old_et");
        newEdit = findViewInView(contentView, "cw_change_login_psw_new_et");
        confirmEdit = findViewInView(contentView, "cw_change_login_psw_confirm_et");
        submitBtn = findClickable(contentView, "cw_change_login_psw_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        // The new fields are only checked once the old one passes. A null from either check ends
        // the click.
        String oldPassword = checkOldPassword(oldEdit);
        String password = oldPassword == null ? null : checkNewPassword(newEdit, confirmEdit);
        if (password == null) {
            return;
        }
        // A new password equal to the old one is refused before any request, with the tip on the
        // new field.
        if (password.equals(oldPassword)) {
            showTipPopup(newEdit, getString("cw_input_error_need_different_psw"));
            return;
        }
        AccountApi.changePassword(hostActivity, oldPassword, password, new Request<Void>() {
            @Override
            void onDone(Void data) {
                showToast(getString("cw_change_login_psw_success"));
                // The screen closes after the toast, as nothing is left to do on it.
                exit();
            }
        });
    }
}
