package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * Login screen with no extras in start and no fields to restore.
 */
public class LoginActivity extends BaseFragmentActivity {
	public static void start(Context context) {
		JniLib1590485208.cV(context, 228);
	}
	/**
	 * Empty because this class declares no fields of its own to restore.
	 */
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		
	}

	@Override
	protected void initViews() {
		JniLib1590485208.cV(this, 222);
	}

	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 223);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1590485208.cL(this, 224);
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 225);
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 226);
	}
	@Override
	protected String getContainerResName() {
		return (String) JniLib1590485208.cL(this, 227);
	}
}
