/*
 * Moves a download offer through three looks. First come the message and the download button. Then
 * comes the progress area with bar and tip. After a failure the retry button appears as well. A
 * click switches to progress at 0 and hands the work to the Listener. The owner then calls
 * setProgress for each update and showRetry on failure. The activity is kept only to resolve the
 * tip strings.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cw.platform.core.util.ResourceUtil;

/**
 * Offers the download of the platform app (layout cw_dialog_download_app, style cw_style_dialog).
 * It starts with the message and the download button. Pressing download (or retry after a
 * failure) asks the Listener to download; the owner then reports progress with setProgress and
 * a failure with showRetry. The close button is shown only when the dialog is cancelable, so a
 * forced download cannot be closed.
 */
public class DownloadAppDialog extends Dialog implements View.OnClickListener {

    public interface Listener {
        /** The download or the retry button was pressed: start the download. */
        void onDownload(DownloadAppDialog dialog);

        /** The close button was pressed; the dialog is already dismissed. */
        void onClose(DownloadAppDialog dialog);
    }

    /**
     * Used for the string lookups of the downloading and interruption tips.
     */
    private final Activity activity;
    private final Listener listener;
    private final View closeBtn;
    private final View progressBg;
    private final TextView tipView;
    private final ProgressBar progressBar;
    private final View downloadBtn;
    private final View retryBtn;

    public DownloadAppDialog(Activity activity, String message, boolean cancelable, Listener listener) {
        super(activity, ResourceUtil.getStyleId(activity, "cw_style_dialog"));
        this.activity = activity;
        this.listener = listener;
        View content = ResourceUtil.inflate(activity, "cw_dialog_download_app", null);
        setContentView(content);
        // With cancelable false, back and outside touches do nothing; together with the hidden
        // close button, the dialog stays until its owner dismisses it.
        setCancelable(cancelable);
        TextView messageView = ResourceUtil.findChildView(content, "cw_download_dialog_message");
        messageView.setText(message);
        closeBtn = ResourceUtil.findChildView(content, "cw_download_dialog_close_btn");
        progressBg = ResourceUtil.findChildView(content, "cw_download_dialog_progress_bg");
        tipView = ResourceUtil.findChildView(content, "cw_download_dialog_tip_tv");
        progressBar = ResourceUtil.findChildView(content, "cw_download_dialog_progress_bar");
        downloadBtn = ResourceUtil.findChildView(content, "cw_download_dialog_download_btn");
        retryBtn = ResourceUtil.findChildView(content, "cw_download_dialog_retry_btn");

        closeBtn.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        // Start state: only the message, the download button and, if cancelable, the close button
        // are visible.
        progressBg.setVisibility(View.GONE);
        retryBtn.setVisibility(View.GONE);
        closeBtn.setOnClickListener(this);
        downloadBtn.setOnClickListener(this);
        retryBtn.setOnClickListener(this);
    }

    /**
     * Shows the progress area with percent (0-100) on the bar and in the tip.
     */
    public void setProgress(int percent) {
        // Both buttons are hidden on every update, so a retry button left by showRetry disappears
        // as soon as a new attempt reports progress.
        downloadBtn.setVisibility(View.GONE);
        retryBtn.setVisibility(View.GONE);
        progressBg.setVisibility(View.VISIBLE);
        progressBar.setProgress(percent);
        // percent 42 is formatted into cw_downloading as the string "42", while the bar gets the
        // int 42.
        tipView.setText(ResourceUtil.getFormattedString(activity, "cw_downloading", String.valueOf(percent)));
    }

    /**
     * The download failed: shows the interruption tip and the retry button.
     */
    public void showRetry() {
        // The bar keeps its last value and the progress area stays visible; only the tip text and
        // the retry button change.
        tipView.setText(ResourceUtil.getString(activity, "cw_download_interrupt_tip"));
        retryBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == closeBtn) {
            // Dismissed before onClose, as the Listener promises.
            dismiss();
            listener.onClose(this);
        } else if (v == downloadBtn || v == retryBtn) {
            // Switching to the progress state before asking the owner hides both buttons, so a
            // second press cannot start a second download.
            setProgress(0);
            listener.onDownload(this);
        }
    }
}
