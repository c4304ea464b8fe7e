/*
 * Creates a spinner dialog that the user cannot cancel, with an optional line of text under it.
 * The builder only collects the context and the message; build() constructs the dialog but does
 * not show it. The caller calls show() and dismiss().
 */
package com.cw.platform.core.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

/**
 * Loading indicator (layout cw_loading, style cw_style_loading) with an optional message under
 * the spinner. It cannot be cancelled by the user; its owner dismisses it.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context, String message) {
        // The theme comes from the cw_style_loading resource looked up by name.
        super(context, ResourceUtil.getStyleId(context, "cw_style_loading"));
        View content = ResourceUtil.inflate(context, "cw_loading", null);
        TextView tipView = ResourceUtil.findChildView(content, "cw_loading_tip_tv");
        // No message, no text line.
        if (TextUtils.isEmpty(message)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setText(message);
        }
        setContentView(content);
        // Back and outside touches cannot close it.
        setCancelable(false);
    }

    public static class LoadingDialogBuilder {
        private final Context context;
        /**
         * Stays null unless setMessage is called; a null or empty message hides the text line.
         */
        private String message;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(context, message);
        }
    }
}
