/*
 * Binds a phone to an account that has none. bindViews keeps the two edit fields and the two
 * buttons, and initData shows the account name. A click checks the phone first, then either sends
 * the code or checks the code and binds. A successful bind updates and saves the stored user, then
 * hands the screen to the bound page.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager.AccountApi;

/**
 * The bind center while no phone is bound: a phone and its SMS code bind it (100018).
 */
public class BindCenterFragment extends AccountFragment {
    /**
     * Set once in initData with the account name.
     */
    private TextView accountText;
    private EditText phoneEdit;
    private EditText codeEdit;
    private Button getCodeBtn;
    private Button bindBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_bind_center";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        accountText = findViewInView(contentView, "cw_bind_center_account_tv");
        phoneEdit = findViewInView(contentView, "cw_bind_center_phone_et");
        codeEdit = findViewInView(contentView, "cw_bind_center_code_et");
        getCodeBtn = findClickable(contentView, "cw_bind_center_get_code_btn");
        bindBtn = findClickable(contentView, "cw_bind_center_bind_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        accountText.setText(getFormattedString("cw_account_with_space", getUser().getUsername()));
    }

    @Override
    public void onClick(View v) {
        // Both buttons need a valid phone, so it is checked before the button is told apart; a
        // null from checkPhone ends the click.
        final String phone = checkPhone(phoneEdit);
        if (phone == null) {
            return;
        }
        if (v == getCodeBtn) {
            sendCode(phone, CODE_BIND, getCodeBtn);
            return;
        }
        // Any click that is not the code button is the bind button, so it goes on to the code
        // check.
        String code = checkCode(codeEdit);
        if (code == null) {
            return;
        }
        // codeToken comes from the parent and goes with the phone and code.
        AccountApi.bindPhone(hostActivity, phone, code, codeToken, false, new Request<Void>() {
            @Override
            void onDone(Void data) {
                // The cached user is changed and saved before the page switch, so the bound page
                // reads the new phone from it.
                UserData user = getUser();
                user.setPhone(phone);
                user.setBound(true);
                saveUser();
                showToast(getString("cw_bind_phone_success"));
                showFragment(findFragmentByTag(BoundCenterFragment.class.getSimpleName()));
            }
        });
    }
}
