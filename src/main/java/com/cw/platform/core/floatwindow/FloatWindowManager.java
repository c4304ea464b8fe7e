/*
 * A process-wide singleton that tracks at most one FloatWindow and attaches it to the decor view
 * of the activity the window was created with. showWindow swaps out a different window, and hide
 * detaches the window without forgetting it. show reattaches the remembered window, and destroy
 * detaches it and forgets it. All of these change views, so they belong on the main thread.
 */
package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cw.platform.core.util.LogUtil;

/**
 * Puts one FloatWindow on top of its activity's content by adding it to the activity's decor
 * view, so no overlay permission is needed. The window must have been created with an Activity
 * context.
 */
public class FloatWindowManager {

    private static final String TAG = LogUtil.makeTag("FloatWindowManager");

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FloatWindowManager instance;
    /**
     * The window last passed to showWindow. It is kept while hidden so that show() can bring it
     * back, and it is null before any showWindow call and after destroy.
     */
    private FloatWindow window;

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows floatWindow at the left edge, vertically centred, replacing a different window shown
     * before. A window hidden with hide() is shown again where it was.
     */
    public void showWindow(FloatWindow floatWindow) {
        if (window != null && window != floatWindow) {
            detach(window);
        }
        window = floatWindow;
        // This cast fails with a ClassCastException for a window built with a non-Activity
        // context.
        Activity activity = (Activity) floatWindow.getContext();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Skipping the add when the window is already on this decor view stops repeated calls from
        // adding it twice. Otherwise it is first removed from any old parent, because a view can
        // have only one parent.
        if (floatWindow.getParent() != decorView) {
            detach(floatWindow);
            // The gravity sets only the base placement. A drag moves the ball with setX and setY
            // on top of it.
            decorView.addView(floatWindow, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.START | Gravity.CENTER_VERTICAL));
        }
        LogUtil.d(TAG, "showWindow: %s", activity);
    }

    /**
     * Takes the window off the screen; showWindow with the same window brings it back.
     */
    public void hide() {
        if (window != null) {
            detach(window);
        }
    }

    /**
     * Brings back the window hide() took off, if there is one.
     */
    public void show() {
        if (window != null) {
            showWindow(window);
        }
    }

    /**
     * Takes the window off the screen and forgets it.
     */
    public void destroy() {
        hide();
        window = null;
    }

    private static void detach(FloatWindow floatWindow) {
        ViewGroup parent = (ViewGroup) floatWindow.getParent();
        if (parent != null) {
            parent.removeView(floatWindow);
        }
    }
}
