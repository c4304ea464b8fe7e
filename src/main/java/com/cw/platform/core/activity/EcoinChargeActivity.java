package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.EcoinChargeFragment;

/**
 * 易币充值页面
 */
public class EcoinChargeActivity extends BasePayActivity {
	/**
	 * Before any state is read these hold Java defaults, 0 and null. The one-argument start passes
	 * neither value.
	 */
	private int needCharge;
	private String voucherId;
	/**
	 * Same strings as the matching keys in CheckPayPswActivity.
	 */
	private static final String NEED_CHARGE_KEY = "need_charge";
	private static final String VOUCHER_ID_KEY = "voucher_id";
	@Override
	protected boolean isSingleMode() {
		// E-coins are charged through the other channels, never with e-coins.
		return false;
	}
	
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		super.restoreState(savedInstanceState);
		// Saved state wins over the launch extras, as in the base class.
		Bundle data = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (data != null) {
			needCharge = data.getInt(NEED_CHARGE_KEY);
			voucherId = data.getString(VOUCHER_ID_KEY);
		}
	}

	@Override
	protected void refreshPayUi() {
		// Always shows the same fragment tag, whatever the pay state.
		showFragment(getFragment("EcoinChargeFragment"), false, false);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(NEED_CHARGE_KEY, needCharge);
		outState.putString(VOUCHER_ID_KEY, voucherId);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return EcoinChargeFragment.TAG.equals(tag) ? new EcoinChargeFragment() : null;
	}
	
	@Override
	protected String getDefaultFragmentTag() {
		// None: the page needs the selected pay type, known once the list is there (refreshPayUi).
		return null;
	}

	@Override
	protected String getTitleText() {
		return getString("cw_ecoin_charge");
	}

	/**
	 * A charge for the shortfall of a payment goes back to that payment, which is still open
	 * under this screen: leaving cancels nothing. Any other charge asks first, as a payment does.
	 */
	@Override
	protected void exit() {
		if (needCharge > 0) {
			finish();
		} else {
			super.exit();
		}
	}

	/**
	 * Public getters so code holding this activity can read the e-coins to charge and the voucher.
	 */
	public int getNeedCharge() {
		return needCharge;
	}

	public String getVoucherId() {
		return voucherId;
	}
	public static void start(Context context) {
		launch(context, new Intent(context, EcoinChargeActivity.class));
	}
	/**
	 * needCharge, the e-coins the order is short of, is the value returned by getNeedCharge.
	 */
	public static void start(Context context, int price, String order, String desc, int needCharge, String voucherId) {
		Intent intent = new Intent(context, EcoinChargeActivity.class);
		intent.putExtra(KEY_PRICE, price);
		intent.putExtra(KEY_ORDER, order);
		intent.putExtra(KEY_DESC, desc);
		intent.putExtra(NEED_CHARGE_KEY, needCharge);
		intent.putExtra(VOUCHER_ID_KEY, voucherId);
		launch(context, intent);
	}
}
