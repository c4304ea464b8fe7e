/*
 * Wraps a PopupWindow, sized to its content, around the inflated cw_input_error_alert layout, with
 * the tip text set in the constructor. show() places it under the anchor kept from the
 * constructor. The dismiss listener installed there forwards every close to the given Listener.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

/**
 * Input error tip (layout cw_input_error_alert) shown just below its anchor, usually an input
 * field. It does not take focus, so typing goes on, and a touch outside closes it. Listener is
 * told whenever it closes, also when dismiss() is called.
 */
public class TipPopup extends PopupWindow {

    public interface Listener {
        void onDismiss();
    }

    /**
     * Kept from the constructor so show() needs no arguments.
     */
    private final View anchor;

    public TipPopup(Activity activity, View anchor, String text, final Listener listener) {
        super(ResourceUtil.inflate(activity, "cw_input_error_alert", null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchor = anchor;
        TextView textView = ResourceUtil.findChildView(getContentView(), "cw_input_error_tv");
        textView.setText(text);
        // A background is needed for the outside touch to close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the background set above, a touch outside the popup closes it.
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
    }

    public void show() {
        // The popup's top-left corner goes to the anchor's bottom-left corner, and the window
        // moves it when it would run off screen.
        showAsDropDown(anchor);
    }
}
