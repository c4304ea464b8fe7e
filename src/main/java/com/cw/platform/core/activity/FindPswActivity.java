/*
 * Hosts the find-password flow as fragment pages in one container, starting on the main page.
 * createFragment maps the change and other pages by simple class name and gives every other tag
 * the main page. The screen has no state of its own to restore or save.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.FindPswChangeFragment;
import com.cw.platform.core.fragment.FindPswMainFragment;
import com.cw.platform.core.fragment.FindPswOtherFragment;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 找回密码页面
 */
public class FindPswActivity extends BaseFragmentActivity {
	@Override
	protected void restoreState(Bundle savedInstanceState) {
	}

	@Override
	protected void initViews() {
		// The fragments hold every view of this screen.
	}

	@Override
	protected void initData() {
		// Nothing to load: the first step asks for the phone.
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_find_psw";
	}
	public static void start(Context context) {
		AppHelper.launchActivity(context, FindPswActivity.class);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		// Any tag not naming the change or other page, including the default tag, yields the main
		// page.
		if (FindPswChangeFragment.class.getSimpleName().equals(tag)) {
			return new FindPswChangeFragment();
		} else if (FindPswOtherFragment.class.getSimpleName().equals(tag)) {
			return new FindPswOtherFragment();
		}
		return new FindPswMainFragment();
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return FindPswMainFragment.class.getSimpleName();
	}
	@Override
	protected String getContainerResName() {
		return "cw_find_psw_container";
	}
}
