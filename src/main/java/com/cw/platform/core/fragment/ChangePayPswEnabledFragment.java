/*
 * The page shown while the pay password is on. The disable button leads to the disabling page, but
 * only when a phone is bound. Forget opens the pay-password recovery screen. Change checks the old
 * password, then the new one twice, and sends the change while staying on this page.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.activity.FindPayPswActivity;
import com.cw.platform.core.manager.AccountApi;

/**
 * The pay password is on: switch it off, change it (300002), or find it when forgotten.
 */
public class ChangePayPswEnabledFragment extends AccountFragment {
    /**
     * Only the three buttons were registered, so onClick branches on them and ignores any other
     * view.
     */
    private Button disableBtn;
    private EditText oldEdit;
    private EditText newEdit;
    private EditText confirmEdit;
    private View forgetBtn;
    private Button changeBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_change_pay_psw_enabled";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        disableBtn = findClickable(contentView, "cw_change_pay_psw_enabled_disable_btn");
        oldEdit = findViewInView(contentView, "cw_change_pay_psw_enabled_old_et");
        newEdit = findViewInView(contentView, "cw_change_pay_psw_enabled_new_et");
        confirmEdit = findViewInView(contentView, "cw_change_pay_psw_enabled_confirm_et");
        forgetBtn = findClickable(contentView, "cw_change_pay_psw_enabled_forget_btn");
        changeBtn = findClickable(contentView, "cw_change_pay_psw_enabled_change_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        if (v == disableBtn) {
            // Its code goes to the bound phone, which an unbind may have taken away.
            if (!getUser().isBound()) {
                // Without a bound phone the user is told to bind first and the page does not
                // change.
                showToast(getString("cw_bind_first"));
                return;
            }
            showFragment(findFragmentByTag(ChangePayPswDisablingFragment.class.getSimpleName()));
        } else if (v == forgetBtn) {
            // The false flag is passed to FindPayPswActivity as given.
            FindPayPswActivity.start(hostActivity, false);
        } else if (v == changeBtn) {
            String oldPassword = checkOldPassword(oldEdit);
            // The new fields are checked only after the old one passes; a null from either stops
            // the change.
            String password = oldPassword == null ? null : checkNewPassword(newEdit, confirmEdit);
            if (password == null) {
                return;
            }
            AccountApi.changePayPassword(hostActivity, oldPassword, password, new Request<Void>() {
                @Override
                void onDone(Void data) {
                    showToast(getString("cw_change_pay_psw_success"));
                    // The page stays open after success, so all three fields are emptied to leave
                    // no password on screen and to be ready for another change.
                    oldEdit.setText("");
                    newEdit.setText("");
                    confirmEdit.setText("");
                }
            });
        }
    }
}
