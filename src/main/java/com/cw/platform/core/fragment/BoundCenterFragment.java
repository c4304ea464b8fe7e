/*
 * Shows a bound account and its phone and opens the unbind screen. The fragment is kept alive
 * while hidden, so it fills its text again each time it is shown.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.activity.UnbindActivity;

/**
 * The bind center once a phone is bound: the account, its phone, and unbinding it.
 */
public class BoundCenterFragment extends AccountFragment {
    private TextView accountText;
    private TextView phoneText;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_bound_center";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        accountText = findViewInView(contentView, "cw_bound_center_account_tv");
        phoneText = findViewInView(contentView, "cw_bound_center_phone_tv");
        // The result is not kept because this is the only clickable view, and onClick never looks
        // at which view it got.
        findClickable(contentView, "cw_bound_center_unbind_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        accountText.setText(getFormattedString("cw_account_with_space", getUser().getUsername()));
        // Reads the phone from the stored user each time, so a later bind or change shows here.
        phoneText.setText(getFormattedString("cw_phone_has_bound", getUser().getPhone()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after a new binding: the phone may have changed.
        if (!hidden) {
            // A null state is fine because initData only reads the stored user.
            initData(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click leads here, since only the unbind button was registered.
        UnbindActivity.start(hostActivity);
    }
}
