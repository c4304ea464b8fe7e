package com.cw.platform.core.app;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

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
                checkKeyboard(activity);
            }
        });
        // The cast holds because the view's parent is the content FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

    }

    public static void attach(Activity activity, boolean fullScreen) {
        // Switched off by ENABLED: the pages keep the window's own soft-input handling.
        if (!ENABLED) {
            return;
        }
        new SoftInputAdjuster(activity, fullScreen);
    }

    public static void detach(Activity activity) {
        if (!ENABLED) {
            return;
        }
        // Gives the content view back its full height.
        FrameLayout frame = (FrameLayout) activity.findViewById(android.R.id.content);
        View child = frame.getChildAt(0);
        if (child != null) {
            child.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
            child.requestLayout();
        }
    }

    private void resizeContent(Activity activity) {
        contentParams.height = getVisibleHeight();
        contentView.requestLayout();
    }

    private void restoreContent(Activity activity) {
        contentParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        contentView.requestLayout();
    }

    private void checkKeyboard(Activity activity) {
        // Runs on every layout pass; only a change of the visible height matters. The keyboard
        // counts as shown when it covers more than a quarter of the content frame.
        int visibleHeight = getVisibleHeight();
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int frameHeight = contentFrame.getHeight();
        if (frameHeight - visibleHeight > frameHeight / 4) {
            resizeContent(activity);
        } else {
            restoreContent(activity);
        }
        lastVisibleHeight = visibleHeight;
    }

    private int getVisibleHeight() {
        // Full screen windows have no status bar above the frame, so the bottom edge is the height.
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return fullScreen ? rect.bottom : rect.bottom - rect.top;
    }
}
