package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;

/**
 * Typed on AuthToken, so no cast is needed. Both outcomes go to JniLib1590485208 with this relay
 * first.
 */
final class OrderRelay implements ResultCallback<AuthToken> {

	final ResultCallback callback;
	final Context context;

	OrderRelay(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onSuccess(AuthToken result) {
            JniLib1590485208.cV(this, result, 864);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 865);
	}
}
