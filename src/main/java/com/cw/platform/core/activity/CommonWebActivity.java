/*
 * Shows one web page, with a title and an optional exit, in a CommonWebFragment. start puts title,
 * url and showExit in the intent; restoreState reads them back from saved state or the intent, and
 * createFragment hands them to the fragment under the CommonWebFragment tag.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.CommonWebFragment;

/**
 * 公用的web展示页面
 */
public class CommonWebActivity extends BaseFragmentActivity {
	public static final String TITLE_KEY = "title";
	public static final String URL_KEY = "url";
	public static final String SHOW_EXIT_KEY = "show_exit";
	protected String webTitle;
	protected String webUrl;
	protected boolean showExit;
	public static void start(Context context, String title, String url) {
		// Without an explicit choice the exit option is shown.
		start(context, title, url, true);
	}
	
	public static void start(Context context, String title, String url, boolean showExit) {
		Intent intent = new Intent(context, CommonWebActivity.class);
		intent.putExtra(TITLE_KEY, title);
		intent.putExtra(URL_KEY, url);
		intent.putExtra(SHOW_EXIT_KEY, showExit);
		AppHelper.startIntent(context, intent, true);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		// After recreation the saved values win over the launch extras.
		Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (state == null) {
			state = new Bundle();
		}
		webTitle = state.getString(TITLE_KEY);
		webUrl = state.getString(URL_KEY);
		// A missing title or url reads as null; a missing showExit reads as true.
		showExit = state.getBoolean(SHOW_EXIT_KEY, true);
	}

	@Override
	protected void initViews() {
		// The page draws its own title bar.
	}

	@Override
	protected void initData() {
		// The page loads its address itself.
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_common_web";
	}
	
	/**
	 * createFragment asks this method rather than the field, so a subclass overriding it decides
	 * the exit option.
	 */
	protected boolean isShowExit() {
		return showExit;
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The same keys restoreState reads, so a recreated screen gets back the same page.
		outState.putString(TITLE_KEY, webTitle);
		outState.putString(URL_KEY, webUrl);
		outState.putBoolean(SHOW_EXIT_KEY, showExit);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return CommonWebFragment.forUrl(tag, webTitle, webUrl, isShowExit());
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return "CommonWebFragment";
	}
	@Override
	protected String getContainerResName() {
		return "cw_common_web_container";
	}
}
