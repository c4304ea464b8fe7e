package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.fragment.BindCenterFragment;
import com.cw.platform.core.fragment.BoundCenterFragment;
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
        // The fragments hold every view of this screen.
    }

    @Override
    protected void initData() {
        // Each page reads the logged-in user itself.
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_bind_center";
    }

    @Override
    protected BaseFragment createFragment(String id) {
        if (BoundCenterFragment.class.getSimpleName().equals(id)) {
            return new BoundCenterFragment();
        }
        return new BindCenterFragment();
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
        // The bound page once the user has a phone, else the bind page.
        UserData user = DataManager.getInstance().getUserData(this);
        return (user != null && user.isBound() ? BoundCenterFragment.class : BindCenterFragment.class)
                .getSimpleName();
    }

    @Override
    protected String getContainerResName() {
        return "cw_bind_center_container";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from UnbindActivity the phone may be gone: the page follows the user.
        String tag = resolveDefaultFragmentTag();
        if (currentFragment != null && !tag.equals(currentFragment.getPageName())) {
            showFragment(getFragment(tag), false, false);
        }
    }

    /**
     * This needs only a Context, so it can be called from outside an activity.
     */
    public static void launch(Context context) {
        AppHelper.launchActivity(context, BindCenterActivity.class);
    }
}
