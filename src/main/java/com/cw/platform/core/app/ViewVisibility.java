package com.cw.platform.core.app;

import android.content.Context;
import android.view.View;

import com.bangcle.andJni.JniLib1590485208;

/**
 * One static helper that hands the context, view and flag to JniLib1590485208.
 */
public class ViewVisibility {


    public static void setVisible(Context context, View view, boolean visible) {
        JniLib1590485208.cV(context, view, visible, 951);
    }

}
