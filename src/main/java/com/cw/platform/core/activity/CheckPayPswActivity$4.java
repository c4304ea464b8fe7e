package com.cw.platform.core.activity;

import android.app.Activity;
import com.cw.platform.core.manager.PayManager;
import com.cw.platform.core.util.ResourceUtil;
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
		// Paid from the balance: the pay result page tells the user and the game.
		val$activity.hideLoading();
		PayManager.showPaySuccess(val$activity, true);
		val$activity.setResult(Activity.RESULT_OK);
		val$activity.finish();
	}

	@Override
	public void onError(int status, String errInfo) {
		// The server's word (a wrong pay password, too few e-coins, ...) with the two ways on:
		// find the pay password or charge e-coins.
		val$activity.hideLoading();
		val$activity.showConfirmDialog(errInfo,
				ResourceUtil.getString(val$activity, "cw_find_pay_psw_title"), new CheckPayPswActivity$1(val$activity),
				ResourceUtil.getString(val$activity, "cw_ecoin_charge"), new CheckPayPswActivity$2(val$activity));
	}
}
