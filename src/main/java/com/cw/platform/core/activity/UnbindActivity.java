/*
 * Hosts the unbind flow as fragments in "cw_unbind_container", opening on UnbindFragment. The
 * activity itself holds no views or data and keeps no state.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.UnbindFragment;
import com.cw.platform.core.fragment.UnbindSuccessFragment;
import com.cw.platform.core.fragment.BaseFragment;

public class UnbindActivity extends BaseFragmentActivity {

    public static void start(Context context) {
    	AppHelper.launchActivity(context, UnbindActivity.class);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
    	// The fragments hold every view of this screen.
    }

    @Override
    protected void initData() {
    	// The unbind page reads the logged-in user itself.
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_unbind";
    }

    @Override
    protected BaseFragment createFragment(String className) {
        // Only UnbindSuccessFragment's simple name gives the success page. Any other name, null
        // included, gives the unbind page.
        if (UnbindSuccessFragment.class.getSimpleName().equals(className)) {
            return new UnbindSuccessFragment();
        }
        return new UnbindFragment();
    }

    @Override
    protected String getDefaultFragmentTag() {
        return UnbindFragment.class.getSimpleName();
    }

    @Override
    protected String getContainerResName() {
        return "cw_unbind_container";
    }
}
