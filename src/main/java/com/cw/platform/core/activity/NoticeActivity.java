package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 公告页面
 */
public class NoticeActivity extends BaseFragmentActivity {
	/**
	 * mType takes TYPE_ANNOUNCEMENT (0), TYPE_UPDATE (1) or TYPE_EVENT (2). TYPE_KEY is private,
	 * but URL_KEY is public.
	 */
	private static final String TYPE_KEY = "type";
	public static final int TYPE_ANNOUNCEMENT = 0;
	public static final int TYPE_UPDATE = 1;
	public static final int TYPE_EVENT = 2;
	private int mType;
	private String title;
	private String url;
	public static final String URL_KEY = "url";
	/**
	 * The fragment tag is the notice title. It is null until title is set, and two notices with
	 * the same title share a tag.
	 */
	@Override
	protected String getDefaultFragmentTag() {
		return title;
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 229);
	}

	@Override
	protected void initViews() {
		JniLib1590485208.cV(this, 230);
	}

	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 231);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1590485208.cL(this, 232);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1590485208.cV(this, outState, 233);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 234);
	}
	
	/**
	 * start carries type and url but no title.
	 */
	public static void start(Context context, int type, String url) {
		JniLib1590485208.cV(context, type, url, 236);
	}
	@Override
	protected String getContainerResName() {
		return (String) JniLib1590485208.cL(this, 235);
	}
}
