package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * Layout, container and default fragment are all named by strings, not by resource ids.
 */
public class RegisterActivity extends BaseFragmentActivity {

    public static void start(Context context) {
    	JniLib1590485208.cV(context, 301);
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
    	JniLib1590485208.cV(this, fragment, removeCurrent, useAnimation, 294);
    }

    @Override
    protected void initViews(){
    	JniLib1590485208.cV(this, 295);
    }

    @Override
    protected void initData(){
    	JniLib1590485208.cV(this, 296);
    }

    @Override
    protected String getLayoutResName(){
        return (String) JniLib1590485208.cL(this, 297);
    }

    /**
     * The fragment is chosen from the name passed in. The result is cast to BaseFragment, so any
     * other type throws ClassCastException.
     */
    @Override
    protected BaseFragment createFragment(String name){
        return (BaseFragment) JniLib1590485208.cL(this, name, 298);
    }

    @Override
    protected String getDefaultFragmentTag(){
        return (String) JniLib1590485208.cL(this, 299);
    }

    @Override
    protected String getContainerResName(){
        return (String) JniLib1590485208.cL(this, 300);
    }
}
