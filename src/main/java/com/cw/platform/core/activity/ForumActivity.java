/*
 * Shows the forum as a CommonWebFragment page under the ForumFragment tag, titled from the
 * cw_center_forum string and addressed by WebManager.PAGE_FORUM. The screen keeps no state and
 * draws no views of its own.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.CommonWebFragment;
import com.cw.platform.core.manager.WebManager;

/**
 * 论坛页面
 */
public class ForumActivity extends BaseFragmentActivity {
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		
	}

	@Override
	protected void initViews() {
		// The page draws its own title bar.
	}

	@Override
	protected void initData() {
		// The page loads the forum itself.
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_forum";
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		// Every tag gets the same forum page; the tag given is passed through to the fragment.
		return CommonWebFragment.forPage(tag, getString("cw_center_forum"), WebManager.PAGE_FORUM);
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return "ForumFragment";
	}
	@Override
	protected String getContainerResName() {
		return "cw_forum_container";
	}
	public static void start(Context context) {
		Intent intent = new Intent(context, ForumActivity.class);
		AppHelper.startIntent(context, intent, true);
	}
}
