package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.BasePayFragment;
import com.cw.platform.core.fragment.PayEpayFragment;
import com.cw.platform.core.fragment.PayNormalFragment;

public class PayCenterActivity extends BasePayActivity{
	
	 @Override
      protected String getTitleText() {
	    	// The title is looked up by the resource name cw_pay_center, so renaming that string
	    	// resource breaks the title.
	    	return getString("cw_pay_center");
	    }
	/**
	 * The price, the server id, the game's order and its description are forwarded unchanged
	 * (CwSdkManager.pay passes them in that order).
	 */
	public static void start(Context context, int price, String serverId,
			String order, String desc) {
		Intent intent = new Intent(context, PayCenterActivity.class);
		intent.putExtra(KEY_PRICE, price);
		intent.putExtra(KEY_SERVER_ID, serverId);
		intent.putExtra(KEY_ORDER, order);
		intent.putExtra(KEY_DESC, desc);
		launch(context, intent);
	    }

	/**
	 * The pay center offers paying from the e-coin balance too.
	 */
	@Override
	protected boolean isSingleMode() {
		return true;
	}

	/**
	 * E-coins (category 22) have their own page; every other pay type shares the normal one.
	 */
	@Override
	protected void refreshPayUi() {
		String tag = getSelectedPayType().getCategory() == 22 ? PayEpayFragment.TAG : PayNormalFragment.TAG;
		BaseFragment page = getFragment(tag);
		if (page.isAdded() && !page.isHidden()) {
			// Already shown: the page follows the new pay type.
			((BasePayFragment) page).refreshPayType();
		} else {
			showFragment(page, false, false);
		}
	}

	/**
	 * The pay center asks the server for the pay types on every visit, so a changed list shows at
	 * once.
	 */
	@Override
	protected void initData() {
		requestPayList();
	}

	@Override
	protected BaseFragment createFragment(String className) {
		if (PayEpayFragment.TAG.equals(className)) {
			return new PayEpayFragment();
		} else if (PayNormalFragment.TAG.equals(className)) {
			return new PayNormalFragment();
		}
		return null;
	}

	/**
	 * None: the page follows the pay type, which is known once the list has come.
	 */
	@Override
	protected String getDefaultFragmentTag() {
		return null;
	}
}
