package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 找回密码页面
 */
public class FindPswActivity extends BaseFragmentActivity {
	/**
	 * Empty because this class declares no fields of its own to bring back after recreation.
	 */
	@Override
	protected void restoreState(Bundle savedInstanceState) {
	}

	@Override
	protected void initViews() {
		JniLib1590485208.cV(this, 185);
	}

	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 186);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1590485208.cL(this, 187);
	}
	/**
	 * Takes only a Context, so this screen starts with no extras from its signature.
	 */
	public static void start(Context context) {
		JniLib1590485208.cV(context, 191);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 188);
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 189);
	}
	@Override
	protected String getContainerResName() {
		return (String) JniLib1590485208.cL(this, 190);
	}
}
