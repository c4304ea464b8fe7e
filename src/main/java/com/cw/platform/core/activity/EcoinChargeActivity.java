package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 易币充值页面
 */
public class EcoinChargeActivity extends BasePayActivity {
	/**
	 * Before any state is read these hold Java defaults, 0 and null. The one-argument start passes
	 * neither value.
	 */
	private int price2;
	private String voucherId;
	/**
	 * Same strings as the matching keys in CheckPayPswActivity.
	 */
	private static final String NEED_CHARGE_KEY = "need_charge";
	private static final String VOUCHER_ID_KEY = "voucher_id";
	@Override
	protected boolean isSingleMode() {
		return JniLib1590485208.cZ(this, 157);
	}
	
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 158);
	}

	@Override
	protected void refreshPayUi() {
		// Always shows the same fragment tag, whatever the pay state.
		showFragment(getFragment("EcoinChargeFragment"), false, false);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1590485208.cV(this, outState, 159);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 160);
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 161);
	}

	@Override
	protected String getTitleText() {
		return (String) JniLib1590485208.cL(this, 162);
	}

	/**
	 * Public getters so code holding this activity can read the second price and the voucher.
	 */
	public int getPrice2() {
		return price2;
	}

	public String getVoucherId() {
		return voucherId;
	}
	public static void start(Context context) {
		JniLib1590485208.cV(context, 163);
	}
	/**
	 * price and price2 are separate ints. price2 is the value returned by getPrice2.
	 */
	public static void start(Context context, int price, String order, String desc, int price2, String voucherId) {
		JniLib1590485208.cV(context, price, order, desc, price2, voucherId, 164);
	}
}
