/*
 * Builds a one-button result dialog, looks up its views by resource name through ResourceUtil, and
 * shows it. with() creates it, and each chained setter changes one view and returns the same
 * instance; showDialog() then shows it. The button, the close button, and a back or outside cancel
 * all report to dialogListener. listener() has to be set before showing, because every path calls
 * it without a check. The two button clicks dismiss before they report, so the listener always
 * sees a closed dialog.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

/**
 * Result dialog (layout cw_dialog_custom, style cw_style_dialog) with a title, an optional icon,
 * an optional tip, the content text, one button and a close button. Built in a chain:
 * with(activity).title(..)...listener(..), then showDialog(). The close button is shown only
 * while the dialog is cancelable, so a non-cancelable dialog closes through its button alone.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    /**
     * Every method is called after the dialog is dismissed.
     */
    public interface DialogListener {
        /** The button was pressed. */
        void onConfirm(Dialog dialog);

        /** The dialog was cancelled with back or an outside touch. */
        void onCancel(Dialog dialog);

        /** The close button was pressed. */
        void onClose(Dialog dialog);
    }

    /**
     * Views of the inflated layout, found once in the constructor; the setters only change their
     * text, image or visibility afterwards.
     */
    private final TextView titleView;
    private final ImageView iconView;
    private final TextView tipView;
    private final TextView contentView;
    private final TextView submitBtn;
    private final View closeBtn;
    /**
     * Set by listener(); read by onClick and by the cancel listener installed in the constructor.
     */
    private DialogListener dialogListener;

    private CustomDialog(Activity activity) {
        // The theme id is resolved by name, so the window look comes from the cw_style_dialog
        // resource.
        super(activity, ResourceUtil.getStyleId(activity, "cw_style_dialog"));
        // Inflated without a parent; setContentView attaches it to the dialog window before the
        // child lookups below.
        View content = ResourceUtil.inflate(activity, "cw_dialog_custom", null);
        setContentView(content);
        titleView = ResourceUtil.findChildView(content, "cw_custom_title_tv");
        iconView = ResourceUtil.findChildView(content, "cw_custom_icon_iv");
        tipView = ResourceUtil.findChildView(content, "cw_tip_tv");
        contentView = ResourceUtil.findChildView(content, "cw_content_tv");
        submitBtn = ResourceUtil.findChildView(content, "cw_submit_btn");
        closeBtn = ResourceUtil.findChildView(content, "cw_custom_close_btn");
        // Icon and tip stay hidden unless they are set.
        iconView.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        submitBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        // Only back or an outside touch reach this listener: dismiss() in onClick does not go
        // through cancel, so confirm and close never also report onCancel.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialogListener.onCancel(CustomDialog.this);
            }
        });
    }

    public static CustomDialog with(Activity activity) {
        return new CustomDialog(activity);
    }

    public CustomDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * @param resId drawable resource id
     */
    public CustomDialog icon(int resId) {
        iconView.setImageResource(resId);
        // Setting an icon reveals the view hidden in the constructor; nothing here hides it again.
        iconView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * A null or empty tip keeps the tip view hidden.
     */
    public CustomDialog tip(String tip) {
        tipView.setText(tip);
        // tip("") or tip(null) leaves the view GONE, and tip("x") makes it VISIBLE, so calling it
        // again with an empty value hides a tip shown before.
        tipView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CustomDialog message(String message) {
        contentView.setText(message);
        return this;
    }

    public CustomDialog positiveText(String text) {
        submitBtn.setText(text);
        return this;
    }

    public CustomDialog cancelable(boolean cancelable) {
        // Non-cancelable also stops back and outside touches from closing the dialog.
        setCancelable(cancelable);
        // Until this is called, the close button keeps the visibility from the layout.
        closeBtn.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        return this;
    }

    public CustomDialog listener(DialogListener listener) {
        this.dialogListener = listener;
        return this;
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        // Dismissing first lets the listener open another dialog or finish the activity with this
        // one already gone.
        dismiss();
        if (v == submitBtn) {
            dialogListener.onConfirm(this);
        } else if (v == closeBtn) {
            dialogListener.onClose(this);
        }
    }
}
