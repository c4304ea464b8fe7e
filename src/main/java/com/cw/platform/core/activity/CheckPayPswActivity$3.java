package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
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
		JniLib1590485208.cV(this, result, 120);
	}

	@Override
	public void onError(int status, String errInfo) {
		JniLib1590485208.cV(this, status, errInfo, 121);
	}
}
