package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the content and Context with the caller's callback. Both outcomes go to JniLib1590485208
 * with this relay first.
 */
final class FeedbackRelay implements ResultCallback<Void> {

	final Context context;
	final String content;
	final ResultCallback callback;

	FeedbackRelay(Context context, String content, ResultCallback callback) {
		this.context = context;
		this.content = content;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Void result) {
            JniLib1590485208.cV(this, result, 874);
	}

	@Override
	public void onError(int status, String message) {
            JniLib1590485208.cV(this, status, message, 875);
	}
}
