package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.view.NavigationBar;

import java.util.List;

/**
 * 用户中心入口Activity，带导航栏的Tab内容页面。
 */
public class UserCenterActivity extends BaseFragmentActivity implements NavigationBar.OnTabSelectedListener {
    /**
     * Pages run 0 to 2 and tabs run 0 to 3. The two ranges overlap, so a bare int cannot tell a
     * page from a tab.
     */
    public static final int PAGE_LOGIN = 0;
    public static final int PAGE_REGISTER = 1;
    public static final int PAGE_PROFILE = 2;

    public static final int TAB_HOME = 0;
    public static final int TAB_ORDER = 1;
    public static final int TAB_ACCOUNT = 2;
    public static final int TAB_MORE = 3;

    private static final String EXTRA_ENTRANCE = "entrance";
    private static final String EXTRA_FROM_FLOAT = "from_float";
    private NavigationBar navigationBar;
    /**
     * Both tab indices are kept so the previous selection stays known after onTabSelected changes
     * currentTab.
     */
    private boolean isFloating;
    private int previousTab;
    private int currentTab;

    // 供回调内部类调用的访问方法
    static int access$1300(UserCenterActivity activity) {
        return activity.currentTab;
    }

    public static void launch(Context context) {
        JniLib1590485208.cV(context, 383);
    }

    public static void launchWithEntrance(Context context, int entrance) {
        JniLib1590485208.cV(context, entrance, 384);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 368);
    }

    @Override
    protected void initViews() {
        JniLib1590485208.cV(this, 370);
    }

    @Override
    protected void initData() {
        JniLib1590485208.cV(this, 371);
    }

    /**
     * The navigation bar follows AppHelper.isVpnActive(this) directly: true shows it and false
     * hides it. It is checked again each time this method runs.
     */
    private void applyNavigationState() {
        boolean showNavigation = AppHelper.isVpnActive(this);
        setNavigationVisible(showNavigation);
    }

    private void refreshTabs() {
        JniLib1590485208.cV(this, 386);
    }

    /**
     * The icon and label pairs are passed in the order active then inactive, and selected then
     * unselected. Swapping two arguments of the same type still compiles.
     */
    private NavigationBar.TabItem createTab(int icon, String activeTag, String activeIcon, String inactiveIcon,
                                            String selectedLabel, String unselectedLabel) {
        return (NavigationBar.TabItem) JniLib1590485208.cL(this, icon, activeTag, activeIcon, inactiveIcon, selectedLabel, unselectedLabel, 382);
    }

    private List<NavigationBar.TabItem> getTabs() {
        return (List) JniLib1590485208.cL(this, 385);
    }

    private void selectTab(String activeTag) {
        JniLib1590485208.cV(this, activeTag, 387);
    }

    @Override
    public void onTabSelected(int position) {
        JniLib1590485208.cV(this, position, 372);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1590485208.cL(this, tag, 379);
    }

    @Override
    public BaseFragment getFragment(String tag) {
        return (BaseFragment) JniLib1590485208.cL(this, tag, 378);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1590485208.cL(this, 380);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 377);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean addToStack, boolean popStackTop) {
        JniLib1590485208.cV(this, fragment, addToStack, popStackTop, 369);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1590485208.cL(this, 373);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1590485208.cL(this, 381);
    }

    public void setFloatMode(boolean floating) {
        JniLib1590485208.cV(this, floating, 374);
    }

    public void setNavigationVisible(boolean visible) {
        JniLib1590485208.cV(this, visible, 375);
    }

    @Override
    protected void onResume() {
        JniLib1590485208.cV(this, 376);
    }
}
