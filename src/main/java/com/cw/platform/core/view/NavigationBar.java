/*
 * Lays out one inflated child view per TabItem in a horizontal row and keeps tabs in the same
 * order as the children. A child index is therefore also a tab index. setTabs rebuilds both lists
 * together, and selectTab restyles every tab by that shared index. A click maps the tapped child
 * back to its index. selectedIndex remembers the current tab, so tapping it again does nothing.
 */
package com.cw.platform.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the user center (view id cw_navigation_bar). Each tab is a cw_navigation_item
 * (icon cw_tab_iv, label cw_tab_tv, badge cw_tab_red_point) built from a TabItem. Tapping a tab
 * that is not selected selects it and reports its index to the OnTabSelectedListener.
 */
public class NavigationBar extends LinearLayout implements View.OnClickListener {

    /**
     * One tab. The icons are drawable names and the labels string names, each given for the
     * selected (active) and the unselected (inactive) state. icon is a drawable resource id shown
     * until the tab's state is first set.
     */
    public static class TabItem {
        /**
         * Resource id used while building the tab; after the first applyState the icon is loaded
         * by name from activeIcon or inactiveIcon instead.
         */
        final int icon;
        /**
         * Stored with the tab; nothing in this class reads it.
         */
        final String tag;
        final String activeIcon;
        final String inactiveIcon;
        final String selectedLabel;
        final String unselectedLabel;

        public TabItem(int icon, String tag, String activeIcon, String inactiveIcon,
                       String selectedLabel, String unselectedLabel) {
            this.icon = icon;
            this.tag = tag;
            this.activeIcon = activeIcon;
            this.inactiveIcon = inactiveIcon;
            this.selectedLabel = selectedLabel;
            this.unselectedLabel = unselectedLabel;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Same order as the child views, since applyState pairs tabs.get(i) with getChildAt(i).
     */
    private final List<TabItem> tabs = new ArrayList<>();
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * -1 means no tab is selected, so after setTabs the first tap on any tab is reported.
     */
    private int selectedIndex = -1;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * Replaces all tabs; none is selected afterwards.
     */
    public void setTabs(List<TabItem> items) {
        // Children, items and selection are cleared together so the index pairing holds for the
        // new list.
        removeAllViews();
        tabs.clear();
        selectedIndex = -1;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int layoutId = ResourceUtil.getLayoutId(getContext(), "cw_navigation_item");
        for (TabItem item : items) {
            // Inflated against this bar so the item's own layout params (e.g. its weight) apply.
            View tabView = inflater.inflate(layoutId, this, false);
            ImageView iconView = ResourceUtil.findChildView(tabView, "cw_tab_iv");
            iconView.setImageResource(item.icon);
            TextView labelView = ResourceUtil.findChildView(tabView, "cw_tab_tv");
            // Every tab starts with its unselected label, while the icon stays the plain resource
            // id until selectTab runs.
            labelView.setText(ResourceUtil.getString(getContext(), item.unselectedLabel));
            ResourceUtil.findChildView(tabView, "cw_tab_red_point").setVisibility(GONE);
            // All tabs share this bar as click listener; onClick tells them apart by child index.
            tabView.setOnClickListener(this);
            addView(tabView);
            tabs.add(item);
        }
    }

    /**
     * Marks the tab at index as selected and the others as unselected, without notifying the
     * listener.
     */
    public void selectTab(int index) {
        // The listener is not called here, so the owner can set the starting tab silently. With
        // three tabs, selectTab(1) makes tab 1 active and tabs 0 and 2 inactive.
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            applyState(i, i == index);
        }
    }

    public void showRedPoint(int index, boolean show) {
        // index is a child index, which equals the tab's position in the list given to setTabs.
        ResourceUtil.findChildView(getChildAt(index), "cw_tab_red_point")
                .setVisibility(show ? VISIBLE : GONE);
    }

    private void applyState(int index, boolean selected) {
        TabItem item = tabs.get(index);
        View tabView = getChildAt(index);
        ImageView iconView = ResourceUtil.findChildView(tabView, "cw_tab_iv");
        iconView.setImageDrawable(ResourceUtil.getDrawable(getContext(),
                selected ? item.activeIcon : item.inactiveIcon));
        TextView labelView = ResourceUtil.findChildView(tabView, "cw_tab_tv");
        labelView.setText(ResourceUtil.getString(getContext(),
                selected ? item.selectedLabel : item.unselectedLabel));
        // Lets state-list colors or backgrounds in the item layout follow the selection.
        tabView.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        // With selectedIndex 0, tapping child 2 restyles the tabs and reports 2; tapping child 2
        // again returns at the check below.
        int index = indexOfChild(v);
        if (index == selectedIndex) {
            return;
        }
        selectTab(index);
        // The listener is optional; without it a tap still changes the selection.
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
    }
}
