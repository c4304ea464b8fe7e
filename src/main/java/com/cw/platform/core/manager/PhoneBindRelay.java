/*
 * Relays the phone bind result. onSuccess updates and saves the cached user through DataManager
 * before posting PhoneBindSuccessTask, while onError only posts PhoneBindErrorTask; both tasks
 * read callback and context from this relay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;

/**
 * Keeps flag and Context with the caller's callback (AccountApi.bindPhone, 100018). On success
 * the cached user is marked bound; both outcomes reach the callback on the UI thread.
 */
final class PhoneBindRelay implements ResultCallback<Void> {

	final Context context;
	final boolean flag;
	final ResultCallback callback;

	PhoneBindRelay(Context context, boolean flag, ResultCallback callback) {
		this.context = context;
		this.flag = flag;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
		// The cached user now has a phone bound.
		UserData user = DataManager.getInstance().getUserData(context);
		// With no cached user nothing is saved, but the caller still gets onSuccess.
		if (user != null) {
			user.setBound(true);
			// Saved right after the flag is set, so the change is persisted before the caller
			// hears of success.
			DataManager.getInstance().saveCache(context);
		}
		AppHelper.runOnUiThread(new PhoneBindSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new PhoneBindErrorTask(this, status, message));
	}
}
