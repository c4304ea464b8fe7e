package com.cw.platform.core.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bangcle.andJni.JniLib1590485208;

/**
 * 软键盘适配
 */
public class SoftInputAdjuster {

    private View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;
    private FrameLayout contentFrame;

    private static final boolean ENABLED = false;
    private boolean fullScreen;

    /**
     * Expects android.R.id.content to be a FrameLayout with at least one child. Its first child is
     * the view that gets adjusted.
     */
    private SoftInputAdjuster(Activity activity, boolean fullScreen) {
        this.fullScreen = fullScreen;
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = contentFrame.getChildAt(0);
        // Fires on every global layout pass of the content view's tree.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                JniLib1590485208.cV(this, 939);
            }
        });
        // The cast holds because the view's parent is the content FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

    }

    public static void attach(Activity activity, boolean fullScreen) {
        JniLib1590485208.cV(activity, fullScreen, 940);
    }

    public static void detach(Activity activity) {
        JniLib1590485208.cV(activity, 941);
    }

    private void resizeContent(Activity activity) {
        JniLib1590485208.cV(this, activity, 942);
    }

    private void restoreContent(Activity activity) {
        JniLib1590485208.cV(this, activity, 943);
    }

    private void onKeyboardShown(Activity activity) {
        JniLib1590485208.cV(this, activity, 944);
    }

    private int getVisibleHeight() {
        return JniLib1590485208.cI(this, 945);
    }
}
