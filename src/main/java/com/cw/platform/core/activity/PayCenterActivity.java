package com.cw.platform.core.activity;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

public class PayCenterActivity extends BasePayActivity{
	
	 @Override
      protected String getTitleText() {
	    	// The title is looked up by the resource name cw_pay_center, so renaming that string
	    	// resource breaks the title.
	    	return getString("cw_pay_center");
	    }
	/**
	 * All five arguments, including money as an int and the three monthly values as strings, are
	 * forwarded unchanged, followed by 242.
	 */
	public static void start(Context context, int money, String monthlyType,
			String monthlyCycle, String monthlyPrice) {
		JniLib1590485208.cV(context, money, monthlyType, monthlyCycle, monthlyPrice, 242);
	    }

	@Override
	protected boolean isSingleMode() {
		return JniLib1590485208.cZ(this, 237);
	}

	@Override
	protected void refreshPayUi() {
		JniLib1590485208.cV(this, 238);
	}

	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 239);
	}

	@Override
	protected BaseFragment createFragment(String className) {
		return (BaseFragment) JniLib1590485208.cL(this, className, 240);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 241);
	}
}
