package com.cw.platform.core.activity;

import android.content.DialogInterface;


/**
 * Listener for a second dialog button. It keeps a strong reference to the activity while the
 * dialog holds it.
 */
class CheckPayPswActivity$2 implements DialogInterface.OnClickListener {
	final CheckPayPswActivity val$activity;

	CheckPayPswActivity$2(CheckPayPswActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Not enough e-coins: charge them for this order, voucher kept.
		dialog.dismiss();
		EcoinChargeActivity.start(val$activity, CheckPayPswActivity.access$1300(val$activity),
				CheckPayPswActivity.access$1400(val$activity), CheckPayPswActivity.access$1500(val$activity),
				CheckPayPswActivity.access$1600(val$activity), CheckPayPswActivity.access$1700(val$activity));
		val$activity.finish();
	}
}
