package com.cw.platform.core.app;

import android.content.Context;
import android.view.View;

/**
 * One static helper that shows (VISIBLE) or hides (GONE) a view; a null view is ignored.
 */
public class ViewVisibility {


    public static void setVisible(Context context, View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
