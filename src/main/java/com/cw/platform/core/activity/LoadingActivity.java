/*
 * Keeps a loading screen up while LoadingManager reports loading. It registers as LoadingManager's
 * dismiss listener and a receiver for LoadingManager's intent filter in onCreate, and removes both
 * in onDestroy; a dismiss or a matching broadcast finishes it. onResume asks the manager to show
 * loading again when it is not showing.
 */
package com.cw.platform.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.LoadingManager;
import com.cw.platform.core.util.LogUtil;

public class LoadingActivity extends BaseActivity implements LoadingManager.DismissListener {
	private static final String TAG = LogUtil.makeTag("LoadingActivity");

	static String logTag() {
		return TAG;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, LoadingActivity.class);
		AppHelper.startIntent(context, intent, true);
	}
	@Override
	public void onDismiss() {
		finish();
	}
	@Override
	public void onBackPressed() {
		// Back does nothing: the screen closes when loading is over.
		LogUtil.d(TAG, "onBackPressed ignored while loading");
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes("cw_activity_loading"));
		LoadingManager.getInstance().setDismissListener(this);
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
		registerReceiver(receiver, LoadingManager.createIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
	}
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		// Clearing the listener stops the manager from calling finish on a destroyed screen.
		LoadingManager.getInstance().setDismissListener(null);
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (!LoadingManager.getInstance().isShowing()) {
			LoadingManager.getInstance().show(this);
		}
	}
	

	/**
	 * Created with the instance, so it exists before onCreate registers it.
	 */
	protected BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			LogUtil.d(logTag(), "exit broadcast received");
			finish();
		}
		
	};
}
