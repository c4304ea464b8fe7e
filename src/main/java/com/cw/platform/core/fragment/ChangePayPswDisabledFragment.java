/*
 * The page shown while the pay password is off. Its single button leads to the enabling page when
 * a phone is bound. Without one, it offers to bind a phone first.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.activity.BindPhoneActivity;
import com.cw.platform.core.bean.UserData;

/**
 * The pay password is off: switching it on needs a bound phone, for its SMS code.
 */
public class ChangePayPswDisabledFragment extends AccountFragment {

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_change_pay_psw_disabled";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        // The only clickable view, so onClick does not check which view it got.
        findClickable(contentView, "cw_change_pay_psw_disabled_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        UserData user = getUser();
        // A null user is treated as unbound and gets the dialog.
        if (user != null && user.isBound()) {
            showFragment(findFragmentByTag(ChangePayPswEnablingFragment.class.getSimpleName()));
            return;
        }
        // The first listener only closes the dialog; the second closes it and opens phone binding.
        showTwoButtonDialog(getString("cw_bind_to_enable_pay_psw"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The 0 passed here has the same value as CenterAccountFragment.FROM_CENTER.
                BindPhoneActivity.launch(hostActivity, 0, true, false);
            }
        });
    }
}
