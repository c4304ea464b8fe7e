package com.cw.platform.core.floatwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.cw.platform.core.manager.CwSdkManager;
import com.cw.platform.core.util.ResourceUtil;

/**
 * The floating ball (layout cw_float_main, image cw_float_main_iv). It can be dragged anywhere
 * inside its parent; a tap without a drag opens the user center.
 */
public class FloatWindow extends FrameLayout {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public FloatWindow(Context context) {
        super(context);
        ResourceUtil.inflate(context, "cw_float_main", this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The ball and its children act as one control, so every touch is handled here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Moves within the touch slop still count as a tap.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveTo(startX + dx, startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        CwSdkManager.getInstance().go2UserCenter(getContext());
        return true;
    }

    /**
     * Keeps the whole ball inside the parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
        setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
    }
}
