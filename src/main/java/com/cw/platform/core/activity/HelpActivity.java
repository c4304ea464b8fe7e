package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 *
 * 帮助界面
 *
 */
public class HelpActivity extends BaseFragmentActivity {
	/**
	 * The key is mixed case, "FunType", unlike the snake_case keys elsewhere. Readers must match
	 * it exactly.
	 */
	public static final String FUN_TYPE_KEY = "FunType";
	private int funType;
	
	/**
	 * Public, so code holding the activity can read the function type.
	 */
	public int getFunType() {
		return funType;
	}
	
	/**
	 * This overload passes no funType.
	 */
	public static void start(Context context) {
		JniLib1590485208.cV(context, 213);
	}
	
	public static void start(Context context,int funType) {
		JniLib1590485208.cV(context, funType, 214);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 205);
	}

	
	@Override
	protected void initViews() {
		JniLib1590485208.cV(this, 206);
	}



	@Override
	protected void initData() {
		JniLib1590485208.cV(this, 207);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1590485208.cL(this, 208);
	}
	/**
	 * Public here where the other activities use protected. Java allows widening an overridden
	 * method's access.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1590485208.cV(this, outState, 209);
	}
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1590485208.cL(this, tag, 210);
	}
	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1590485208.cL(this, 211);
	}
	@Override
	protected String getContainerResName() {
		return (String) JniLib1590485208.cL(this, 212);
	}
}
