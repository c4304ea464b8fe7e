package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;

/**
 * Request callback with no payload. The Void result can only ever be null, so success carries no
 * data.
 */
class CheckPayPswActivity$3 implements ResultCallback<Void> {
	final CheckPayPswActivity val$activity;

	CheckPayPswActivity$3(CheckPayPswActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onSuccess(Void result) {
		val$activity.hideLoading();
		val$activity.finish();
	}

	@Override
	public void onError(int status, String errInfo) {
		// The order stays unpaid either way; the screen closes.
		val$activity.hideLoading();
		val$activity.finish();
	}
}
