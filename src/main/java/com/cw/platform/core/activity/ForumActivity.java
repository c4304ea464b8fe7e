package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 论坛页面
 */
public class ForumActivity extends BaseFragmentActivity {
	/**
	 * Empty because this class declares no fields of its own to restore.
	 */
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		
	}

	@Override
	protected void initViews() {
		JniLib1590485208.cV(this, 198);
	}

	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 199);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1590485208.cL(this, 200);
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 201);
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 202);
	}
	@Override
	protected String getContainerResName() {
		return (String) JniLib1590485208.cL(this, 203);
	}
	/**
	 * Takes only a Context, so no extras come through this signature.
	 */
	public static void start(Context context) {
		JniLib1590485208.cV(context, 204);
	}
}
