package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.NoticeFragment;
import com.cw.platform.core.manager.MessageManager;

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
		Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (state == null) {
			state = new Bundle();
		}
		mType = state.getInt(TYPE_KEY, TYPE_ANNOUNCEMENT);
		url = state.getString(URL_KEY);
		// One page per type, so the type's page name serves as the title and fragment tag.
		switch (mType) {
		case TYPE_UPDATE:
			title = "NoticePredownload";
			break;
		case TYPE_EVENT:
			title = "NoticeMessage";
			break;
		default:
			title = "NoticeNormal";
			break;
		}
	}

	@Override
	protected void initViews() {
		// The notice page has its own buttons.
	}

	@Override
	protected void initData() {
		// The notice page loads its address itself.
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_notice";
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(TYPE_KEY, mType);
		outState.putString(URL_KEY, url);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return NoticeFragment.newInstance(tag, mType, url);
	}
	
	/**
	 * start carries type and url but no title.
	 */
	public static void start(Context context, int type, String url) {
		Intent intent = new Intent(context, NoticeActivity.class);
		intent.putExtra(TYPE_KEY, type);
		intent.putExtra(URL_KEY, url);
		// MessageManager starts it from the context it was given, which may be the application;
		// startIntent then adds FLAG_ACTIVITY_NEW_TASK.
		AppHelper.startIntent(context, intent, true);
	}
	@Override
	protected String getContainerResName() {
		return "cw_notice_container";
	}

	/**
	 * A closed message lets the flow that waits for it (MessageManager.checkMessage) go on.
	 */
	@Override
	public void finish() {
		super.finish();
		if (mType == TYPE_EVENT) {
			MessageManager.getInstance().onNoticeClosed();
		}
	}
}
