package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;

/**
 * Request callback that delivers a TokenBean on success. On failure it gets only status and
 * errInfo, and no TokenBean.
 */
class CheckPayPswActivity$4 implements ResultCallback<TokenBean> {
	final CheckPayPswActivity val$activity;

	CheckPayPswActivity$4(CheckPayPswActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onSuccess(TokenBean result) {
		JniLib1590485208.cV(this, result, 122);
	}

	@Override
	public void onError(int status, String errInfo) {
		JniLib1590485208.cV(this, status, errInfo, 123);
	}
}
