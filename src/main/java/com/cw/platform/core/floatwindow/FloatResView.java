/*
 * A row view of the float menu. The constructor inflates the item layout into the view itself,
 * takes the icon from the given FloatResBean, takes the label from a string resource name, and
 * records the entrance number. FloatWindow later finds the entry whose entrance is 1 and toggles
 * its red mark.
 */
package com.cw.platform.core.floatwindow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

/**
 * One entry of the float menu (layout cw_float_item): an icon, a label and a red mark. It keeps
 * the user center tab it opens; FloatResManager.getFloatWindowList builds the entries.
 */
public class FloatResView extends LinearLayout {
    private final int entrance;

    public FloatResView(Context context, int entrance, FloatResBean res, String icon, String label) {
        super(context);
        this.entrance = entrance;
        // The layout is inflated into this view itself, so the child lookups below find the item's
        // own icon, label and mark views.
        ResourceUtil.inflate(context, "cw_float_item", this);
        ImageView iconView = ResourceUtil.findChildView(this, "cw_float_item_iv");
        iconView.setImageDrawable(res.getIcon(context, icon));
        TextView labelView = ResourceUtil.findChildView(this, "cw_float_item_tv");
        labelView.setText(ResourceUtil.getString(context, label));
    }

    /**
     * The user center tab this entry opens.
     */
    public int getEntrance() {
        return entrance;
    }

    public void setMarked(boolean marked) {
        // The mark view is looked up again on every call, so toggling it needs no stored
        // reference.
        ResourceUtil.setViewVisible(ResourceUtil.findChildView(this, "cw_float_item_mark_iv"), marked);
    }
}
