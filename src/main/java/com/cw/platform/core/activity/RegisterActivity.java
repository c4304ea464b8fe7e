package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.RegisterByAccountFragment;
import com.cw.platform.core.fragment.RegisterByPhoneFragment;

/**
 * Layout, container and default fragment are all named by strings, not by resource ids.
 */
public class RegisterActivity extends BaseFragmentActivity {

    public static void start(Context context) {
    	Intent intent = new Intent(context, RegisterActivity.class);
    	AppHelper.startIntent(context, intent, true);
    }

    /**
     * Left empty, so nothing is read back from savedInstanceState when the activity is recreated.
     */
    @Override
    protected void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean removeCurrent,
            boolean useAnimation){
    	// The pages switch in place, without the back stack: each page's back says where it goes.
    	super.showFragment(fragment, removeCurrent, false);
    }

    @Override
    protected void initViews(){
    	// The layout is only the fragment container; the pages bind their own views.
    }

    @Override
    protected void initData(){
    	// The pages load their own data.
    }

    @Override
    protected String getLayoutResName(){
        return "cw_activity_register";
    }

    /**
     * The fragment is chosen from the name passed in. The result is cast to BaseFragment, so any
     * other type throws ClassCastException.
     */
    @Override
    protected BaseFragment createFragment(String name){
        if (RegisterByPhoneFragment.TAG.equals(name)) {
            return new RegisterByPhoneFragment();
        } else if (RegisterByAccountFragment.TAG.equals(name)) {
            return new RegisterByAccountFragment();
        }
        return null;
    }

    @Override
    protected String getDefaultFragmentTag(){
        return RegisterByAccountFragment.TAG;
    }

    @Override
    protected String getContainerResName(){
        return "cw_register_container";
    }
}
