/*
 * onSuccess casts to UserData and calls handleResult, which writes a new TouristInfo through
 * TouristInfo.saveTourist before posting TouristLoginSuccessTask. onError posts
 * TouristLoginErrorTask without saving.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.StringUtils;

/**
 * Wraps the caller's callback and keeps the TouristInfo and Context of a guest login
 * (AccountApi.loginAsTourist, 100005): on success the guest is saved as the device's TouristInfo,
 * then the result reaches the callback on the UI thread.
 */
final class TouristLoginRelay implements ResultCallback {

	/**
	 * The guest sent with the request; it supplies the fallback password and the verified flag for
	 * the saved copy.
	 */
	final TouristInfo tourist;
	final Context context;
	final ResultCallback callback;

	TouristLoginRelay(TouristInfo tourist, Context context, ResultCallback callback) {
		this.tourist = tourist;
		this.context = context;
		this.callback = callback;
	}

	/**
	 * Raw ResultCallback: a non-UserData result throws ClassCastException here, and null passes
	 * through.
	 */
	@Override
	public void onSuccess(Object o) {
		handleResult((UserData) o);
	}

	public void handleResult(UserData userData) {
		// The device's guest: its name and the login token that logs it in again (a token the
		// answer does not bring leaves the saved credential as it was).
		if (userData != null) {
			// A null result skips saving yet still reaches the caller's onSuccess. The saved copy
			// is a new object, so the kept tourist is not changed.
			TouristInfo saved = new TouristInfo();
			saved.setUsername(userData.getUsername());
			// Example: an answer with username g1 and an empty token saves g1 with the request's
			// password; with token t it saves t instead.
			saved.setPassword(StringUtils.isEmpty(userData.getLoginToken())
					? tourist.getPassword() : userData.getLoginToken());
			saved.setVerified(tourist.isVerified());
			TouristInfo.saveTourist(context, saved);
		}
		AppHelper.runOnUiThread(new TouristLoginSuccessTask(this, userData));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new TouristLoginErrorTask(this, status, message));
	}
}
