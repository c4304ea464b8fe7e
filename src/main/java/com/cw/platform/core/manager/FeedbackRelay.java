package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;

/**
 * Keeps the content and Context with the caller's callback (AccountApi.submitFeedback, 400005).
 * Both outcomes reach the callback on the UI thread.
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
		AppHelper.runOnUiThread(new FeedbackSuccessTask(this, result));
	}

	@Override
	public void onError(int status, String message) {
		AppHelper.runOnUiThread(new FeedbackErrorTask(this, status, message));
	}
}
