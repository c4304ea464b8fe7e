package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;

/**
 * Keeps the caller's callback and Context for AccountApi.unbindPhone (100019). On success the
 * cached user is marked unbound; both outcomes reach the callback on the UI thread.
 */
final class UnbindRelay implements ResultCallback<Void> {

	final ResultCallback callback;
	final Context context;

	UnbindRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(Void result) {
		// The cached user no longer has a phone bound.
		UserData user = DataManager.getInstance().getUserData(context);
		if (user != null) {
			user.setBound(false);
			user.setPhone("");
			DataManager.getInstance().saveCache(context);
		}
		AppHelper.runOnUiThread(new UnbindSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new UnbindErrorTask(this, status, message));
	}
}
