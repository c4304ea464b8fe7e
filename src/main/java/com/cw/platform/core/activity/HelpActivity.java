/*
 * Shows the help page as a CommonWebFragment, titled from cw_center_help and addressed by
 * WebManager.PAGE_HELP, under the HelpFragment tag. funType is the only state: start puts it in
 * the intent, restoreState reads it from saved state or the intent, onSaveInstanceState writes it
 * back, and getFunType exposes it.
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
 *
 * 帮助界面
 *
 */
public class HelpActivity extends BaseFragmentActivity {
	public static final String FUN_TYPE_KEY = "FunType";
	private int funType;
	
	public int getFunType() {
		return funType;
	}
	
	public static void start(Context context) {
		// Without a type, 0 is used.
		start(context, 0);
	}
	
	public static void start(Context context,int funType) {
		Intent intent = new Intent(context, HelpActivity.class);
		intent.putExtra(FUN_TYPE_KEY, funType);
		AppHelper.startIntent(context, intent, true);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		// WebManager reads funType for the page address, so it must be set before the page loads.
		Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		// No bundle or no key gives 0, the same as start(context).
		funType = state == null ? 0 : state.getInt(FUN_TYPE_KEY, 0);
	}

	
	@Override
	protected void initViews() {
		// The page draws its own title bar.
	}



	@Override
	protected void initData() {
		// The page loads the help page itself.
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_help";
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(FUN_TYPE_KEY, funType);
		super.onSaveInstanceState(outState);
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		return CommonWebFragment.forPage(tag, getString("cw_center_help"), WebManager.PAGE_HELP);
	}
	@Override
	protected String getDefaultFragmentTag() {
		return "HelpFragment";
	}
	@Override
	protected String getContainerResName() {
		return "cw_help_container";
	}
}
