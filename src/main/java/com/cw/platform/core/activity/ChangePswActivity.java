/*
 * Two-tab screen for the login password and the pay password, with each page a fragment in one
 * container. restoreState picks the starting pay page from saved state, or else from whether the
 * user's pay password is on; getDefaultFragmentTag then opens the login tab unless viewType is
 * reset. Every switch goes through the overridden showFragment, which highlights the matching row
 * and records the shown pay page in payViewType. A later tap on the pay row, and any saved state,
 * therefore return to that same page. initData closes the screen when no user is logged in.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.fragment.ChangeLoginPswFragment;
import com.cw.platform.core.fragment.ChangePayPswDisabledFragment;
import com.cw.platform.core.fragment.ChangePayPswDisablingFragment;
import com.cw.platform.core.fragment.ChangePayPswEnabledFragment;
import com.cw.platform.core.fragment.ChangePayPswEnablingFragment;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * @ClassName: ChangePswActivity
 * @Description: 修改和重置密码
 */
public class ChangePswActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_PAY_VIEW_TYPE = "pay_view_type";

    /**
     * Picks the opening tab: only reset opens the pay tab, and on first launch restoreState always
     * sets modify.
     */
    private static final int VIEW_TYPE_MODIFY = 0;
    private static final int VIEW_TYPE_RESET = 1;

    /**
     * Each value maps to one pay fragment in getPayFragmentTag; set is also the fallback for any
     * unlisted value.
     */
    private static final int PAY_VIEW_TYPE_SET = 0;
    private static final int PAY_VIEW_TYPE_MODIFY = 1;
    private static final int PAY_VIEW_TYPE_RESET = 2;
    private static final int PAY_VIEW_TYPE_VERIFY = 3;

    /**
     * The login and pay password rows, each with its icon, text and arrow.
     */
    private ImageView loginPswIcon, loginPswArrow, payPswIcon, payPswArrow;

    private RelativeLayout loginPswRow, payPswRow;

    private TextView payPswText, loginPswText;

    private ImageView backBtn;
    private TextView titleTv;

    private int viewType, payViewType;

    private String getTitleText() {
        return getString("cw_center_account_change_psw");
    }

    private void bindViews() {
        backBtn = findView("cw_title_bar_left_btn");
        titleTv = findView("cw_title_bar_title_tv");
        loginPswRow = findView("cw_change_login_password_btn");
        loginPswIcon = findView("cw_change_login_password_iv");
        loginPswText = findView("cw_change_login_password_tv");
        loginPswArrow = findView("cw_change_login_password_arrow_iv");
        payPswRow = findView("cw_change_pay_password_btn");
        payPswIcon = findView("cw_change_pay_password_iv");
        payPswText = findView("cw_change_pay_password_tv");
        payPswArrow = findView("cw_change_pay_password_arrow_iv");
    }

    private void setListeners() {
        backBtn.setOnClickListener(this);
        loginPswRow.setOnClickListener(this);
        payPswRow.setOnClickListener(this);
    }

    public static void launch(Context context) {
        AppHelper.launchActivity(context, ChangePswActivity.class);
    }

    private void setPayTabSelected(boolean selected) {
        payPswRow.setSelected(selected);
        payPswIcon.setImageResource(getDrawableRes(selected ? "cw_change_pay_psw_selected" : "cw_change_pay_psw_unselected"));
    }

    private void setLoginTabSelected(boolean selected) {
        loginPswRow.setSelected(selected);
        loginPswIcon.setImageResource(getDrawableRes(selected ? "cw_change_login_psw_selected" : "cw_change_login_psw_unselected"));
    }

    private void exit() {
        finish();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Missing keys fall back to modify and set.
            viewType = savedInstanceState.getInt(KEY_VIEW_TYPE, VIEW_TYPE_MODIFY);
            payViewType = savedInstanceState.getInt(KEY_PAY_VIEW_TYPE, PAY_VIEW_TYPE_SET);
            return;
        }
        // The pay tab opens on the page of the user's pay-password state: on (modify) or off (set).
        UserData user = DataManager.getInstance().getUserData(this);
        viewType = VIEW_TYPE_MODIFY;
        // A missing user is treated as having the pay password off, which opens the set page.
        payViewType = user != null && user.isPayPasswordOn() ? PAY_VIEW_TYPE_MODIFY : PAY_VIEW_TYPE_SET;
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean animate, boolean backStack) {
        // The row of the shown tab is the selected one; a pay page also becomes the pay tab's page.
        boolean pay = !(fragment instanceof ChangeLoginPswFragment);
        if (fragment instanceof ChangePayPswDisabledFragment) {
            payViewType = PAY_VIEW_TYPE_SET;
        } else if (fragment instanceof ChangePayPswEnabledFragment) {
            payViewType = PAY_VIEW_TYPE_MODIFY;
        } else if (fragment instanceof ChangePayPswEnablingFragment) {
            payViewType = PAY_VIEW_TYPE_RESET;
        } else if (fragment instanceof ChangePayPswDisablingFragment) {
            payViewType = PAY_VIEW_TYPE_VERIFY;
        }
        setLoginTabSelected(!pay);
        setPayTabSelected(pay);
        super.showFragment(fragment, animate, backStack);
    }

    @Override
    protected void initViews() {
        bindViews();
        setListeners();
        titleTv.setText(getTitleText());
        loginPswText.setText(getString("cw_change_login_psw"));
        payPswText.setText(getString("cw_change_pay_psw"));
    }

    @Override
    protected void initData() {
        // Both passwords belong to the logged-in user.
        if (!DataManager.getInstance().isLoggedIn(this)) {
            showToast(getString("cw_error_not_login"));
            exit();
        }
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_change_password";
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            exit();
        } else if (v == loginPswRow) {
            // Tabs switch without animation and without back-stack entries; back always goes to
            // exit.
            showFragment(getFragment(ChangeLoginPswFragment.class.getSimpleName()), false, false);
        } else if (v == payPswRow) {
            // Reopens whichever pay page was last shown or restored.
            showFragment(getFragment(getPayFragmentTag()), false, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_VIEW_TYPE, viewType);
        outState.putInt(KEY_PAY_VIEW_TYPE, payViewType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BaseFragment createFragment(String id) {
        // Any tag not matched here, including the login fragment's own name, yields the login
        // fragment.
        if (ChangePayPswDisabledFragment.class.getSimpleName().equals(id)) {
            return new ChangePayPswDisabledFragment();
        } else if (ChangePayPswEnabledFragment.class.getSimpleName().equals(id)) {
            return new ChangePayPswEnabledFragment();
        } else if (ChangePayPswEnablingFragment.class.getSimpleName().equals(id)) {
            return new ChangePayPswEnablingFragment();
        } else if (ChangePayPswDisablingFragment.class.getSimpleName().equals(id)) {
            return new ChangePayPswDisablingFragment();
        }
        return new ChangeLoginPswFragment();
    }

    @Override
    protected String getDefaultFragmentTag() {
        // Modify opens on the login password; reset opens on the pay password.
        return viewType == VIEW_TYPE_RESET ? getPayFragmentTag() : ChangeLoginPswFragment.class.getSimpleName();
    }

    @Override
    protected String getContainerResName() {
        return "cw_change_password_container";
    }

    /** The pay tab's page for payViewType. */
    private String getPayFragmentTag() {
        // For example, payViewType 3 gives ChangePayPswDisablingFragment, while 0 or any unlisted
        // value gives ChangePayPswDisabledFragment.
        switch (payViewType) {
            case PAY_VIEW_TYPE_MODIFY:
                return ChangePayPswEnabledFragment.class.getSimpleName();
            case PAY_VIEW_TYPE_RESET:
                return ChangePayPswEnablingFragment.class.getSimpleName();
            case PAY_VIEW_TYPE_VERIFY:
                return ChangePayPswDisablingFragment.class.getSimpleName();
            default:
                return ChangePayPswDisabledFragment.class.getSimpleName();
        }
    }
}
