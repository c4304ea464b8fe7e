/*
 * Fallback page of login-password recovery: it shows the customer-service number and sends every
 * contact option to the help pages. Back returns to FindPswMainFragment by its tag instead of
 * leaving the flow.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.activity.HelpActivity;

/**
 * Other ways to the login password: customer service, the help pages and the account appeal.
 */
public class FindPswOtherFragment extends AccountFragment {
    private ImageView backBtn;
    private TextView callText;
    private View callBtn;
    private View otherWayBtn;
    private Button appealBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_psw_other";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        backBtn = findClickable(contentView, "cw_find_psw_other_back_btn");
        callText = findViewInView(contentView, "cw_find_psw_other_call_tv");
        callBtn = findClickable(contentView, "cw_find_psw_other_call_btn");
        otherWayBtn = findClickable(contentView, "cw_find_psw_other_way_btn");
        appealBtn = findClickable(contentView, "cw_find_psw_other_appeal_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The number only comes from a string resource for display; tapping callBtn opens the help
        // pages and does not dial it.
        callText.setText(getString("cw_custom_service_phone"));
    }

    @Override
    public void handleBack() {
        showFragment(findFragmentByTag(FindPswMainFragment.class.getSimpleName()));
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            handleBack();
        } else if (v == callBtn || v == otherWayBtn || v == appealBtn) {
            // Customer service, the other ways and the appeal are all on the help pages.
            HelpActivity.start(hostActivity);
        }
    }
}
