/*
 * A click passes the device's stored guest from TouristInfo.fetchTourist to loginAsTourist. The
 * base's shared callback handles the answer as a token login, not an account login. Back switches
 * to LoginByAccountFragment within the activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.manager.AccountApi;

/**
 * LoginActivity's guest page, its first page on a device with no saved account: one button logs
 * in as the device's guest (a new one the first time). Back leads to the account login.
 */
public class TouristFragment extends BaseLoginFragment implements View.OnClickListener {
    public static final String TAG = "TouristFragment";

    private View touristButton;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_tourist";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        showVersion((TextView) findViewInView(contentView, "cw_version_tv"));
        touristButton = findViewInView(contentView, "cw_tourist_btn");
        touristButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        // TouristLoginRelay keeps the guest's name and login token as the device's TouristInfo.
        AccountApi.loginAsTourist(hostActivity, TouristInfo.fetchTourist(hostActivity), false,
                loginCallback(AutoLoginActivity.LOGIN_TYPE_TOKEN));
    }

    @Override
    public void handleBack() {
        showFragmentByKey(LoginByAccountFragment.TAG);
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
