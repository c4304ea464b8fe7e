package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;

/**
 * Wraps the caller's callback and keeps the TouristInfo and Context for the calls below, which
 * receive this relay.
 */
final class TokenBindRelay implements ResultCallback {

	final TouristInfo tourist;
	final Context context;
	final ResultCallback callback;

	TokenBindRelay(TouristInfo tourist, Context context, ResultCallback callback) {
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
            JniLib1590485208.cV(this, userData, 870);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 871);
	}
}
