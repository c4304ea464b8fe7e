/*
 * A draggable floating ball with an optional side menu. Touches go through onTouchEvent:
 * ACTION_DOWN records the finger and view positions. ACTION_MOVE starts a drag only past the
 * system touch slop and then keeps the ball inside its parent. ACTION_UP either counts the gesture
 * as a tap through performClick or saves the new position to the prefs. setMenu stores the
 * FloatResBean and the menu view that the icons and the menu rely on; until it runs, a tap opens
 * the user center.
 */
package com.cw.platform.core.floatwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.manager.CwSdkManager;
import com.cw.platform.core.util.ResourceUtil;

import java.util.List;

/**
 * The floating ball (layout cw_float_main, image cw_float_main_iv). It can be dragged anywhere
 * inside its parent and keeps its place in the prefs float_place_x/y; a tap without a drag opens
 * its menu (cw_float_menu) when it has one, the user center otherwise.
 */
public class FloatWindow extends FrameLayout {

    /**
     * The system touch slop in pixels for this screen density. Moves shorter than this from the
     * down point are not drags.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN. Each move is measured from here rather
     * than from the previous event, so the ball follows the finger without drift.
     */
    private float downRawX;
    private float downRawY;
    /**
     * The ball's own position at ACTION_DOWN, to which the drag offset is added.
     */
    private float startX;
    private float startY;
    private boolean dragging;
    private ViewGroup menu;
    private FloatResBean res;

    public FloatWindow(Context context) {
        super(context);
        ResourceUtil.inflate(context, "cw_float_main", this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The ball's icons, and the menu entries a tap shows beside it.
     */
    public void setMenu(FloatResBean res, List<FloatResView> items) {
        this.res = res;
        // This call comes after res is set because setMarked does nothing while res is null. Here
        // it gives the ball its normal icon.
        setMarked(false);
        menu = (ViewGroup) ResourceUtil.inflate(getContext(), "cw_float_menu", null);
        for (FloatResView item : items) {
            menu.addView(item);
        }
        menu.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The left margin places the menu to the right of the ball image, using the image's layout
        // width.
        params.leftMargin = ResourceUtil.findChildView(this, "cw_float_main_iv").getLayoutParams().width;
        addView(menu, params);
    }

    public void showMenu(boolean show) {
        if (menu != null) {
            menu.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public boolean isMenuShowing() {
        return menu != null && menu.getVisibility() == VISIBLE;
    }

    /**
     * The ball with or without its red mark (unread messages).
     */
    public void setMarked(boolean marked) {
        if (res == null) {
            return;
        }
        ImageView ball = ResourceUtil.findChildView(this, "cw_float_main_iv");
        ball.setImageDrawable(res.getIcon(getContext(), marked ? "cw_float_main_mark" : "cw_float_main_normal"));
    }

    /**
     * Marks the menu entry that opens the messages.
     */
    public void setMessageMarked(boolean marked) {
        // The loop stops at once when no menu has been set. Every child is cast to FloatResView,
        // so the menu has to hold only the entries setMenu added.
        for (int i = 0; menu != null && i < menu.getChildCount(); i++) {
            FloatResView item = (FloatResView) menu.getChildAt(i);
            if (item.getEntrance() == 1) {
                item.setMarked(marked);
            }
        }
    }

    /**
     * The ball and its children act as one control, so every touch is handled here, except those
     * on the open menu, which go to its entries.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the menu closed, every touch is intercepted. With it open, only touches left of the
        // menu's left edge are taken. For example, with the menu's left at 120, a touch at x 80
        // drives the ball and a touch at x 150 reaches an entry.
        return !isMenuShowing() || event.getX() < menu.getLeft();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // getX and getY include the translation set by setX and setY during earlier drags,
                // so a new drag continues from where the last one left the ball.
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
                    // Example: the finger goes down at raw (100, 300) with the ball at (0, 250). A
                    // move to raw (160, 280) gives dx 60 and dy -20, which calls moveTo(60, 230).
                    moveTo(startX + dx, startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else {
                    PrefsStore prefs = PrefsStore.getInstance(getContext());
                    // Only a finished drag writes the position, so plain taps never write to the
                    // prefs.
                    prefs.putInt(DataConstants.FloatConfig.FLOAT_PLACE_X_KEY, (int) getX());
                    prefs.putInt(DataConstants.FloatConfig.FLOAT_PLACE_Y_KEY, (int) getY());
                }
                return true;
            default:
                // Cancel and other actions go to FrameLayout. A cancelled drag therefore leaves
                // the ball where it was moved, without saving the position.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick fires any click listener and the accessibility event before the menu
        // toggle below.
        super.performClick();
        if (menu != null) {
            showMenu(!isMenuShowing());
        } else {
            CwSdkManager.getInstance().go2UserCenter(getContext());
        }
        return true;
    }

    /**
     * Keeps the whole ball inside the parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        // x is clamped to the range 0 to parent width minus ball width. For example, with a parent
        // of 1080 and a ball of 120, x 1000 becomes 960 and -30 becomes 0. If the ball is wider
        // than the parent, the outer max wins and the ball sits at 0.
        setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
        setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
    }
}
