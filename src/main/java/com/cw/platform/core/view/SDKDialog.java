/*
 * Static helpers that build a plain Dialog from cw_dialog on each call and show it at once; no
 * reference is kept. showAlert and showConfirm differ only in whether the left button is bound or
 * hidden. Both go through show(), which fills title, message and buttons before showing.
 * bindButton makes each button dismiss the dialog and then pass its DialogInterface constant to
 * the listener.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

/**
 * The SDK's message dialogs (layout cw_dialog, style cw_style_dialog): an alert with one button
 * and a confirm with two. A button press dismisses the dialog, then calls its listener with
 * DialogInterface.BUTTON_NEGATIVE (left) or BUTTON_POSITIVE (right). Back does not cancel them,
 * so only a button closes the dialog.
 */
public class SDKDialog {

    /**
     * No instances; the class only holds static helpers.
     */
    private SDKDialog() {
    }

    /**
     * One-button dialog. An empty title hides the title view; the left button is hidden.
     */
    public static void showAlert(Activity activity, String title, String msg, String posLabel,
                                 DialogInterface.OnClickListener posListener) {
        // The null left label and listener are never read, because twoButtons is false.
        show(activity, title, msg, false, null, null, posLabel, posListener);
    }

    /**
     * Two-button dialog: negLabel on the left button, posLabel on the right one.
     */
    public static void showConfirm(Activity activity, String title, String msg, String negLabel,
                                   DialogInterface.OnClickListener negListener, String posLabel,
                                   DialogInterface.OnClickListener posListener) {
        show(activity, title, msg, true, negLabel, negListener, posLabel, posListener);
    }

    private static void show(Activity activity, String title, String msg, boolean twoButtons,
                             String negLabel, DialogInterface.OnClickListener negListener,
                             String posLabel, DialogInterface.OnClickListener posListener) {
        Dialog dialog = new Dialog(activity, ResourceUtil.getStyleId(activity, "cw_style_dialog"));
        View content = ResourceUtil.inflate(activity, "cw_dialog", null);
        dialog.setContentView(content);
        // Back and outside touches cannot close the dialog.
        dialog.setCancelable(false);

        TextView titleView = ResourceUtil.findChildView(content, "cw_dialog_title");
        // A null or "" title hides the title view, so the message moves up to the top.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        TextView messageView = ResourceUtil.findChildView(content, "cw_dialog_message");
        messageView.setText(msg);

        TextView leftBtn = ResourceUtil.findChildView(content, "cw_dialog_left_btn");
        if (twoButtons) {
            bindButton(dialog, leftBtn, negLabel, negListener, DialogInterface.BUTTON_NEGATIVE);
        } else {
            leftBtn.setVisibility(View.GONE);
        }
        TextView rightBtn = ResourceUtil.findChildView(content, "cw_dialog_right_btn");
        // The right button is bound in both modes and always reports BUTTON_POSITIVE.
        bindButton(dialog, rightBtn, posLabel, posListener, DialogInterface.BUTTON_POSITIVE);

        dialog.show();
    }

    /**
     * A null listener only dismisses, as with AlertDialog buttons.
     */
    private static void bindButton(final Dialog dialog, TextView button, String label,
                                   final DialogInterface.OnClickListener listener, final int which) {
        button.setText(label);
        // Each button gets its own listener capturing its own which, so the left one reports
        // BUTTON_NEGATIVE and the right one BUTTON_POSITIVE.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the listener may show the next dialog or finish the
                // activity.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
    }
}
