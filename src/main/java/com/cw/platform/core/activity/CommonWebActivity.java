package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 公用的web展示页面
 */
public class CommonWebActivity extends BaseFragmentActivity {
	/**
	 * Public keys so callers can build extras for this screen by hand, outside the start helpers.
	 */
	public static final String TITLE_KEY = "title";
	public static final String URL_KEY = "url";
	public static final String SHOW_EXIT_KEY = "show_exit";
	/**
	 * Protected so subclasses can read the page title, address and exit flag.
	 */
	protected String webTitle;
	protected String webUrl;
	protected boolean showExit;
	/**
	 * This overload takes no showExit argument. Use the four-argument overload to set the flag
	 * explicitly.
	 */
	public static void start(Context context, String title, String url) {
		JniLib1590485208.cV(context, title, url, 149);
	}
	
	public static void start(Context context, String title, String url, boolean showExit) {
		JniLib1590485208.cV(context, title, url, showExit, 150);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 140);
	}

	@Override
	protected void initViews() {
		JniLib1590485208.cV(this, 141);
	}

	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 142);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1590485208.cL(this, 143);
	}
	
	protected boolean isShowExit() {
		return JniLib1590485208.cZ(this, 144);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1590485208.cV(this, outState, 145);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 146);
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 147);
	}
	@Override
	protected String getContainerResName() {
		return (String) JniLib1590485208.cL(this, 148);
	}
}
