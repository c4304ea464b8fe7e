/*
 * Hosts the user center: a navigation bar of five tabs, each backed by a page fragment that the
 * base class shows in the container. A tab is an index into TAB_TAGS, which ties together the
 * launch entrance, the saved state, the bar position and the fragment tag. Selecting a tab shows
 * its fragment, then showFragment moves currentTab to match the page and refreshes the bar, which
 * also clears the message tab's red point. The bar itself is shown or hidden on creation and on
 * each resume according to AppHelper.isVpnActive.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.CenterAccountFragment;
import com.cw.platform.core.fragment.CenterWebFragment;
import com.cw.platform.core.manager.MessageManager;
import com.cw.platform.core.view.NavigationBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用户中心入口Activity，带导航栏的Tab内容页面。
 */
public class UserCenterActivity extends BaseFragmentActivity implements NavigationBar.OnTabSelectedListener {
    public static final int PAGE_LOGIN = 0;
    public static final int PAGE_REGISTER = 1;
    public static final int PAGE_PROFILE = 2;

    public static final int TAB_HOME = 0;
    public static final int TAB_ORDER = 1;
    public static final int TAB_ACCOUNT = 2;
    public static final int TAB_MORE = 3;

    private static final String EXTRA_ENTRANCE = "entrance";
    private static final String EXTRA_FROM_FLOAT = "from_float";
    /**
     * The navigation tabs in their order; an entrance is an index here. Each tag names its page
     * (fragment) and its icons and label.
     */
    private static final String[] TAB_TAGS = {"account", "msg", "gift", "forum", "help"};
    private static final String[] TAB_LABELS = {"cw_center_account", "cw_center_message",
            "cw_center_gift", "cw_center_forum", "cw_center_help"};
    /**
     * The index of "msg" in TAB_TAGS. It must change if that array is reordered.
     */
    private static final int MESSAGE_TAB = 1;
    private NavigationBar navigationBar;
    private boolean isFloating;
    /**
     * The tab shown before the last change made in showFragment. restoreState sets it equal to
     * currentTab.
     */
    private int previousTab;
    private int currentTab;

    // 供回调内部类调用的访问方法
    static int currentTabOf(UserCenterActivity activity) {
        return activity.currentTab;
    }

    /**
     * Opens the user center on its account page.
     */
    public static void launch(Context context) {
        start(context, 0, false);
    }

    /**
     * Opens the user center on the tab of entrance, as the float menu does.
     */
    public static void launchWithEntrance(Context context, int entrance) {
        start(context, entrance, true);
    }

    private static void start(Context context, int entrance, boolean fromFloat) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra(EXTRA_ENTRANCE, entrance);
        // fromFloat comes back as isFloating in restoreState and is saved again with the current
        // tab.
        intent.putExtra(EXTRA_FROM_FLOAT, fromFloat);
        AppHelper.startIntent(context, intent, true);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // A recreated screen comes back on the tab it showed, a new one on its entrance.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        int entrance = state == null ? 0 : state.getInt(EXTRA_ENTRANCE, 0);
        // Out-of-range entrances fall back to the account tab. Entrance 3 opens "forum", while
        // entrance 7 or -1 opens index 0.
        currentTab = entrance >= 0 && entrance < TAB_TAGS.length ? entrance : 0;
        previousTab = currentTab;
        setFloatMode(state != null && state.getBoolean(EXTRA_FROM_FLOAT, false));
    }

    @Override
    protected void initViews() {
        navigationBar = findView("cw_navigation_bar");
        // The bar is built from getTabs, so bar position i matches TAB_TAGS[i]; onTabSelected
        // relies on this.
        navigationBar.setTabs(getTabs());
        navigationBar.setOnTabSelectedListener(this);
        applyNavigationState();
    }

    @Override
    protected void initData() {
        // The unread message count puts its red point on the message tab.
        MessageManager.fetchUnreadCount(this, new UnreadCountCallback(this));
    }

    /**
     * Shows or hides the red point of the message tab. It stays hidden while that tab is shown.
     */
    public void showMessageRedPoint(boolean show) {
        navigationBar.showRedPoint(MESSAGE_TAB, show && currentTab != MESSAGE_TAB);
    }

    private void applyNavigationState() {
        // The bar is visible only while AppHelper.isVpnActive returns true. onResume checks again,
        // so a change made while the screen was away is picked up.
        boolean showNavigation = AppHelper.isVpnActive(this);
        setNavigationVisible(showNavigation);
    }

    /**
     * Called after every showFragment so the highlighted tab follows the page. Arriving on the
     * message tab clears its red point.
     */
    private void refreshTabs() {
        navigationBar.selectTab(currentTab);
        if (currentTab == MESSAGE_TAB) {
            navigationBar.showRedPoint(MESSAGE_TAB, false);
        }
    }

    private NavigationBar.TabItem createTab(int icon, String activeTag, String activeIcon, String inactiveIcon,
                                            String selectedLabel, String unselectedLabel) {
        return new NavigationBar.TabItem(icon, activeTag, activeIcon, inactiveIcon, selectedLabel,
                unselectedLabel);
    }

    private List<NavigationBar.TabItem> getTabs() {
        List<NavigationBar.TabItem> tabs = new ArrayList<NavigationBar.TabItem>();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            // For "gift" this gives "cw_center_item_gift_unselected", and the active icon below is
            // "cw_center_item_gift_selected".
            String inactiveIcon = "cw_center_item_" + TAB_TAGS[i] + "_unselected";
            // The forum has a single icon, used for both states.
            String activeIcon = "forum".equals(TAB_TAGS[i]) ? inactiveIcon
                    : "cw_center_item_" + TAB_TAGS[i] + "_selected";
            // The icon id comes from the unselected drawable, and the same label key is passed for
            // both states.
            tabs.add(createTab(getDrawableRes(inactiveIcon), TAB_TAGS[i], activeIcon, inactiveIcon,
                    TAB_LABELS[i], TAB_LABELS[i]));
        }
        return tabs;
    }

    private void selectTab(String activeTag) {
        // A null fragment leaves the current page as it is. Pages are shown without being added to
        // the back stack.
        BaseFragment fragment = getFragment(activeTag);
        if (fragment != null) {
            showFragment(fragment, false, false);
        }
    }

    @Override
    public void onTabSelected(int position) {
        selectTab(TAB_TAGS[position]);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        // The position in TAB_TAGS picks the page. "account" (0) is the native account page, every
        // other tag is a web page with its index, for example "gift" with 2, and an unknown tag
        // gives null.
        int index = Arrays.asList(TAB_TAGS).indexOf(tag);
        if (index < 0) {
            return null;
        }
        if (index == 0) {
            return new CenterAccountFragment();
        }
        return CenterWebFragment.newInstance(tag, index);
    }

    @Override
    public BaseFragment getFragment(String tag) {
        return super.getFragment(tag);
    }

    @Override
    protected String getDefaultFragmentTag() {
        // restoreState keeps currentTab within TAB_TAGS and showFragment only sets indexes found
        // there, so this lookup stays in range.
        return TAB_TAGS[currentTab];
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current tab is saved under the entrance key, so restoreState reads it as the
        // entrance on recreation.
        outState.putInt(EXTRA_ENTRANCE, currentTab);
        outState.putBoolean(EXTRA_FROM_FLOAT, isFloating);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean addToStack, boolean popStackTop) {
        super.showFragment(fragment, addToStack, popStackTop);
        // The tab follows the page shown.
        int index = Arrays.asList(TAB_TAGS).indexOf(fragment.getPageName());
        if (index >= 0 && index != currentTab) {
            previousTab = currentTab;
            currentTab = index;
        }
        refreshTabs();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_center";
    }

    @Override
    protected String getContainerResName() {
        return "cw_center_container";
    }

    public void setFloatMode(boolean floating) {
        isFloating = floating;
    }

    public void setNavigationVisible(boolean visible) {
        navigationBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyNavigationState();
    }
}
