package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * Layout, container and default fragment are all named by strings.
 */
public class UnbindActivity extends BaseFragmentActivity {

    public static void start(Context context) {
    	JniLib1590485208.cV(context, 330);
    }

    /**
     * Left empty, so nothing is restored from savedInstanceState on recreation.
     */
    @Override
    protected void restoreState(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
    	JniLib1590485208.cV(this, 324);
    }

    @Override
    protected void initData() {
    	JniLib1590485208.cV(this, 325);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1590485208.cL(this, 326);
    }

    @Override
    protected BaseFragment createFragment(String className) {
        // The result is cast to BaseFragment, so any other returned type throws
        // ClassCastException.
        return (BaseFragment) JniLib1590485208.cL(this, className, 327);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1590485208.cL(this, 328);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1590485208.cL(this, 329);
    }
}
