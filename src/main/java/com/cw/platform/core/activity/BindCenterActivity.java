package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * @ClassName: BindCenterActivity
 * @Description: 绑定中心
 */
public class BindCenterActivity extends BaseFragmentActivity {

    /**
     * Nothing of its own is kept across recreation. The base class still restores the shown
     * fragment by page name.
     */
    @Override
    protected void restoreState(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        JniLib1590485208.cV(this, 65);
    }

    @Override
    protected void initData() {
        JniLib1590485208.cV(this, 66);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1590485208.cL(this, 67);
    }

    @Override
    protected BaseFragment createFragment(String id) {
        return (BaseFragment) JniLib1590485208.cL(this, id, 69);
    }

    /**
     * The base class uses this whenever no fragment was restored, so it must name a tag that
     * createFragment accepts.
     */
    @Override
    protected String getDefaultFragmentTag() {
        return resolveDefaultFragmentTag();
    }

    private String resolveDefaultFragmentTag() {
        return (String) JniLib1590485208.cL(this, 71);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1590485208.cL(this, 70);
    }

    @Override
    protected void onResume() {
        JniLib1590485208.cV(this, 68);
    }

    /**
     * This needs only a Context, so it can be called from outside an activity.
     */
    public static void launch(Context context) {
        JniLib1590485208.cV(context, 72);
    }
}
