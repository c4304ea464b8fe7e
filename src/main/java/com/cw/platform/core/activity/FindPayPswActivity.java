package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 找回支付密码
 */
public class FindPayPswActivity extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * fromWhere takes FROM_VERIFY (0) or FROM_RESET (1).
	 */
	public static final String FROM_WHERE_KEY = "from_where";
	public static final int FROM_VERIFY = 0;
	public static final int FROM_RESET = 1;
	/**
	 * The int default is 0, which equals FROM_VERIFY, until a value is read in.
	 */
	private int fromWhere;
	private ImageView backView;
	private ImageView iconView;

	/**
	 * Static reader so the nested listener classes can see fromWhere, which is private.
	 */
	static int access$1300(FindPayPswActivity activity) {
		return activity.fromWhere;
	}

	/**
	 * Callers choose between the two origins with a boolean, not with the int constants.
	 */
	public static void start(Context context, boolean fromVerify) {
		JniLib1590485208.cV(context, fromVerify, 183);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 172);
	}
	
	/**
	 * Public, so code holding the activity can move the flow to another step.
	 */
	public void switchStep(int step) {
		JniLib1590485208.cV(this, step, 173);
	}
	/**
	 * Declared here, below the methods, but still an ordinary instance field.
	 */
	private TextView titleView;
	@Override
	protected void initViews() {
		JniLib1590485208.cV(this, 174);
	}

	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 175);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1590485208.cL(this, 176);
	}
	@Override
	public void onBackPressed() {
		JniLib1590485208.cV(this, 177);
	}
	
	@Override
	public void onClick(View v) {
		JniLib1590485208.cV(this, v, 178);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1590485208.cV(this, outState, 179);
	}
	private void exit() {
		JniLib1590485208.cV(this, 184);
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 180);
	}
	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 181);
	}
	@Override
	protected String getContainerResName() {
		return (String) JniLib1590485208.cL(this, 182);
	}
}
