/*
 * Hosts the login pages (by phone, by account and as a guest), each looked up by its fragment's
 * TAG. The first page depends on the accounts saved on the device, read from AccountDatabase when
 * the default tag is asked for. The screen itself keeps no state and binds no views; the pages do.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.LoginByAccountFragment;
import com.cw.platform.core.fragment.LoginByPhoneFragment;
import com.cw.platform.core.fragment.TouristFragment;

public class LoginActivity extends BaseFragmentActivity {
	public static void start(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		AppHelper.startIntent(context, intent, true);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		
	}

	@Override
	protected void initViews() {
		// The layout is only the fragment container; the pages bind their own views.
	}

	@Override
	protected void initData() {
		// The pages load their own data.
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_login";
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		if (LoginByPhoneFragment.TAG.equals(tag)) {
			return new LoginByPhoneFragment();
		} else if (TouristFragment.TAG.equals(tag)) {
			return new TouristFragment();
		} else if (LoginByAccountFragment.TAG.equals(tag)) {
			return new LoginByAccountFragment();
		}
		// An unknown tag yields no page.
		return null;
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		// A device with no saved account starts on the guest page.
		if (new AccountDatabase(this).getAccounts().isEmpty()) {
			return TouristFragment.TAG;
		}
		// With at least one saved account the account page comes first.
		return LoginByAccountFragment.TAG;
	}
	@Override
	protected String getContainerResName() {
		return "cw_login_container";
	}
}
