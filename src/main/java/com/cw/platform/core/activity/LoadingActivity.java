package com.cw.platform.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.app.LoadingManager;
import com.cw.platform.core.util.LogUtil;

/**
 * Also a LoadingManager.DismissListener, so onDismiss runs when that listener is notified.
 */
public class LoadingActivity extends BaseActivity implements LoadingManager.DismissListener {
	private static final String TAG = LogUtil.makeTag("LoadingActivity");

	/**
	 * Static reader for the private TAG, so the anonymous receiver can log under the same tag.
	 */
	static String access$1300() {
		return TAG;
	}

	public static void start(Context context) {
		JniLib1590485208.cV(context, 221);
	}
	@Override
	public void onDismiss() {
		JniLib1590485208.cV(this, 216);
	}
	@Override
	public void onBackPressed() {
		JniLib1590485208.cV(this, 217);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 218);
	}
	
	@Override
	protected void onDestroy() {
		JniLib1590485208.cV(this, 219);
	}
	@Override
	protected void onResume() {
		JniLib1590485208.cV(this, 220);
	}
	

	/**
	 * Created at field initialization, before onCreate runs. This anonymous receiver holds an
	 * implicit reference to the activity.
	 */
	protected BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Inside onReceive, this refers to the receiver, not the activity.
			JniLib1590485208.cV(this, context, intent, 215);
		}
		
	};
}
