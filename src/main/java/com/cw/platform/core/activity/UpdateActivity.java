/*
 * Runs the app-update screen. It offers a new version, downloads the package with FileDownloader
 * once PermissionHelper reports the permission granted, and hands the saved file to
 * DownloadAppManager for install. Clicks, back presses and dialog answers move the screen between
 * three views: the offer (title, size, later and update buttons), the download (progress line with
 * only cancel) and the install prompt. The download result is moved onto the UI thread with
 * runOnUiThread and ignored if the screen is gone. progress, filePath and downloadDone survive
 * recreation through the saved-instance Bundle, so a finished download brings the install prompt
 * back.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.ColorConstants;
import com.cw.platform.core.data.DataConstants.StoragePaths;
import com.cw.platform.core.manager.DownloadAppManager;
import com.cw.platform.core.manager.PermissionHelper;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.download.DownloadInfo;
import com.cw.platform.core.util.download.DownloadListener;
import com.cw.platform.core.util.download.FileDownloader;
import com.cw.platform.open.SimpleCallback;

import java.io.File;

/**
 * 更新
 */
public class UpdateActivity extends BaseActivity implements View.OnClickListener, DownloadListener {
    /**
     * The STATE_ codes below are not read by any method body in this file. Keep each key string
     * unique: two keys with one value would overwrite each other in the same Bundle.
     */
    private static final String TAG = LogUtil.makeTag("UpdateActivity");
    private static final String STATE_KEY = "state";
    private static final String FILE_PATH_KEY = "file_path";
    private static final String PROGRESS_KEY = "progress";
    private static final String COMPLETE_KEY = "complete";
    private static final String SIZE_KEY = "mSize";
    private static final String URL_KEY = "url";
    private static final String FORCE_UPDATE_KEY = "force_update";
    private static final int STATE_IDLE = 0;
    private static final int STATE_CHECKING = 1;
    private static final int STATE_DOWNLOADING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETE = 4;
    private static final int STATE_FAILED = 5;
    /**
     * Read from the launch intent on every create, never from saved state. Its last path segment
     * becomes the saved file's name: a URL ending in /x/app.apk?v=1 saves as saveDir/app.apk.
     */
    private String downloadUrl;
    private String saveDir;
    private boolean forceUpdate;
    private TextView titleView;
    private TextView leftButton;
    private TextView sizeView;
    private LinearLayout contentLayout;
    private TextView statusView;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView percentView;
    private TextView speedView;
    private LinearLayout buttonLayout;
    private TextView rightButton;
    /**
     * Last percent shown. It is saved across recreation and redrawn when the exit dialog's
     * continue button is pressed.
     */
    private int progress;
    /**
     * Set in onDownloadComplete or restored from the Bundle, and null before either. While it is
     * null the size line stays hidden.
     */
    private String filePath;
    /**
     * Set to true in onDownloadComplete before the install starts, so isDownloadDone already reports
     * true while installApk runs.
     */
    private boolean downloadDone;
    /**
     * The percent with a ".0" suffix, so 42 becomes "42.0". buildStatusText searches the formatted
     * line for this same text to place the red span.
     */
    private String percentText;

    // 供回调内部类调用的访问方法
    static void beginDownload(UpdateActivity activity) {
        activity.startDownload();
    }

    static void showPercent(UpdateActivity activity, int percentage) {
        activity.updateProgress(percentage);
    }

    static void installFile(UpdateActivity activity, File file) {
        activity.installApk(file);
    }

    static String filePathOf(UpdateActivity activity) {
        return activity.filePath;
    }

    static boolean isDownloadDone(UpdateActivity activity) {
        return activity.downloadDone;
    }

    static boolean isForceUpdate(UpdateActivity activity) {
        return activity.forceUpdate;
    }

    static void offerInstall(UpdateActivity activity) {
        activity.showInstallPrompt();
    }

    static void reportDownloadFailed(UpdateActivity activity) {
        activity.showDownloadFailed();
    }

    static void retryDownload(UpdateActivity activity) {
        activity.onDownloadRetry();
    }

    /**
     * Only the address and the force flag travel with the screen.
     */
    public static void start(Context context, long appId, String downloadUrl, boolean useLauncherIcon, String channel, boolean forceUpdate) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(URL_KEY, downloadUrl);
        intent.putExtra(FORCE_UPDATE_KEY, forceUpdate);
        AppHelper.startIntent(context, intent, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_update"));
        // State is restored before the views are bound and before the branch below reads
        // downloadDone.
        restoreState(savedInstanceState);
        initViews();
        initListeners();
        // A download completed before the screen was recreated is offered for install again.
        if (downloadDone) {
            showInstallPrompt();
        } else {
            showUpdateDialog();
        }
    }

    /**
     * The URL and force flag always come from the intent. Only progress, file path and completion
     * come from the Bundle, and with no Bundle they keep their defaults of 0, null and false.
     */
    private void restoreState(Bundle savedInstanceState) {
        downloadUrl = getIntent().getStringExtra(URL_KEY);
        forceUpdate = getIntent().getBooleanExtra(FORCE_UPDATE_KEY, false);
        saveDir = StoragePaths.DOWNLOAD_DIR;
        if (savedInstanceState != null) {
            progress = savedInstanceState.getInt(PROGRESS_KEY);
            filePath = savedInstanceState.getString(FILE_PATH_KEY);
            downloadDone = savedInstanceState.getBoolean(COMPLETE_KEY);
        }
    }

    private void initViews() {
        // The left button offers later / cancel, the right one update / install.
        titleView = findView("cw_content_title_tv");
        sizeView = findView("cw_download_size_tv");
        contentLayout = findView("cw_content_bg");
        progressLayout = findView("cw_progress_bg");
        statusView = findView("cw_progress_tv");
        progressBar = findView("cw_progress_bar");
        buttonLayout = findView("cw_tip_bg");
        leftButton = findView("cw_left_btn");
        rightButton = findView("cw_right_btn");
    }

    /**
     * Resets both buttons after showProgress changed them. The left one becomes "later" and is
     * hidden when the update is forced. The right one reads install once downloadDone is true and
     * update before that.
     */
    private void bindButtons() {
        // Later is not offered for a forced update.
        setViewVisible(leftButton, !forceUpdate);
        leftButton.setText(getString("cw_update_later"));
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(getString(downloadDone ? "cw_install_right_now" : "cw_update_right_now"));
    }

    private void refreshTitle() {
        titleView.setText(getString(downloadDone ? "cw_download_complete_tip" : "cw_new_version_found"));
    }

    private void refreshSize() {
        // The size is known once the file is saved.
        File file = filePath == null ? null : new File(filePath);
        setViewVisible(sizeView, file != null && file.exists());
        if (file != null) {
            // Bytes to megabytes with two decimals: 5,242,880 bytes gives 5242880 / 1024 / 1024 =
            // 5.00, shown as "5.00M". The text is set whenever a path exists, even if the view
            // stays hidden because the file is missing.
            sizeView.setText(String.format("%.2fM", file.length() / 1024f / 1024f));
        }
    }

    private Spannable buildStatusText() {
        return buildSpannable(formatString("cw_downloading", percentText), percentText);
    }

    /**
     * Styles only the first occurrence of highlight. If the highlight is not found, the text comes
     * back unstyled.
     */
    private Spannable buildSpannable(String text, String highlight) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(highlight);
        if (start >= 0) {
            spannable.setSpan(new PercentSpan(this), start, start + highlight.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private void initListeners() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    private void startDownload() {
        // FileDownloader reports only the end; its result is dropped once the screen is gone.
        final DownloadInfo info = new DownloadInfo(downloadUrl, saveDir, Uri.parse(downloadUrl).getLastPathSegment());
        // Switches to the progress view at 0 before the transfer begins.
        onDownloadStart(info);
        FileDownloader.download(downloadUrl, new File(saveDir, info.getFileName()), new FileDownloader.DownloadCallback() {
            @Override
            public void onDownloaded(final boolean ok, File file, long total) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!AppHelper.isActivityAlive(UpdateActivity.this)) {
                            return;
                        }
                        if (ok) {
                            onDownloadComplete(info);
                        } else {
                            onDownloadFailed(info, getString("cw_download_interrupt"));
                        }
                    }
                });
            }
        });
    }

    private void cancelDownload() {
        // An unfinished file is removed; a late result finds the screen gone.
        if (!downloadDone && downloadUrl != null) {
            new File(saveDir, Uri.parse(downloadUrl).getLastPathSegment()).delete();
        }
    }

    private void showExitDialog() {
        // Shown on back (always for a forced update) and on cancel during a download, which goes
        // on behind it. Leaving (LeaveUpdateListener) exits the game when the update is forced.
        boolean downloading = progressLayout.getVisibility() == View.VISIBLE;
        if (downloading) {
            showPaused();
        }
        showConfirmDialog(getString(forceUpdate ? "cw_exit_game_tip" : "cw_download_cancel_tip"),
                getString(forceUpdate ? "cw_exit_game" : "cw_download_cancel_and_enter_game"), new LeaveUpdateListener(this),
                getString(downloading ? "cw_continue_download" : "cw_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue: the status line shows the download again.
                        if (!downloadDone) {
                            updateProgress(progress);
                        }
                    }
                });
    }

    /**
     * The offer view, used on create when no finished download is known.
     */
    private void showUpdateDialog() {
        refreshTitle();
        refreshSize();
        hideProgress();
        bindButtons();
    }

    /**
     * Reached from onDownloadFailed and when a permission request is refused. It restores the
     * offer buttons under the retry dialog.
     */
    private void showDownloadFailed() {
        hideProgress();
        bindButtons();
        showRetryDialog();
    }

    private void showInstallPrompt() {
        hideProgress();
        refreshTitle();
        refreshSize();
        bindButtons();
    }

    /**
     * Removes the partial file of the same name before starting again.
     */
    private void onDownloadRetry() {
        cancelDownload();
        startDownload();
    }

    private void showRetryDialog() {
        // Retry or give up.
        showConfirmDialog(getString("cw_download_interrupt_tip"), getString("cw_cancel"), new LeaveUpdateListener(this),
                getString("cw_retry"), new RetryDownloadListener(this));
    }

    /**
     * Undone by bindButtons when the offer or install view returns.
     */
    private void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
        // Only cancel is offered while downloading.
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(getString("cw_cancel"));
        rightButton.setVisibility(View.GONE);
    }

    private void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Stores the percent for saving and for the continue button, then redraws the bar and the
     * line. For example, 42 sets the bar to 42 and builds the status string from "42.0" with that
     * text highlighted.
     */
    private void updateProgress(int percent) {
        progress = percent;
        percentText = percent + ".0";
        progressBar.setProgress(percent);
        statusView.setText(buildStatusText());
    }

    private void showPaused() {
        // No byte counts come while FileDownloader runs, so the line only tells of the pause.
        statusView.setText(getString("cw_download_pause"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the three values restoreState reads back. downloadUrl and forceUpdate need no
        // saving because they come from the intent.
        outState.putInt(PROGRESS_KEY, progress);
        outState.putString(FILE_PATH_KEY, filePath);
        outState.putBoolean(COMPLETE_KEY, downloadDone);
    }

    @Override
    protected void onDestroy() {
        // Runs before super, so the half-written file is removed whenever the screen ends without
        // a finished download, recreation included. The pending result is then ignored by the
        // liveness check in startDownload.
        cancelDownload();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A forced update cannot be skipped, and a running download asks first.
        if (forceUpdate || progressLayout.getVisibility() == View.VISIBLE) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == rightButton) {
            // Install a saved file; otherwise the storage permission, then the download.
            if (downloadDone) {
                installApk(new File(filePath));
            } else {
                // The callback's result decides between starting the download and showing the
                // failure view with its retry dialog.
                PermissionHelper.requestPermissions(this, true, false, new DownloadPermissionCallback(this));
            }
        } else if (view == leftButton) {
            // While the progress view shows, the left button is cancel and asks first. Otherwise
            // it is "later" and closes the screen.
            if (progressLayout.getVisibility() == View.VISIBLE) {
                showExitDialog();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDownloadStart(DownloadInfo downloadInfo) {
        showProgress();
        updateProgress(0);
    }

    @Override
    public void onDownloadProgress(DownloadInfo downloadInfo, String message) {
        // message is the percent as text, as "42.0".
        updateProgress((int) Float.parseFloat(message));
    }

    @Override
    public void onDownloadComplete(DownloadInfo downloadInfo) {
        // The bar and line are first drawn at 100. updateProgress(0) then resets the stored
        // percent and redraws them at 0, and installApk's install view hides the progress view.
        percentText = "100.0";
        progressBar.setProgress(100);
        statusView.setText(buildSpannable(formatString("cw_downloading", percentText), percentText));
        downloadDone = true;
        progress = 0;
        updateProgress(progress);
        // Example: save dir "/sdcard/dl" and file "a.apk" give "/sdcard/dl/a.apk". It is stored
        // before installApk so filePathOf returns the same path.
        filePath = downloadInfo.getSaveDir() + File.separator + downloadInfo.getFileName();
        installApk(new File(filePath));
    }

    @Override
    public void onDownloadFailed(DownloadInfo downloadInfo, String message) {
        // The message goes to the log and to the status line. startDownload passes the
        // cw_download_interrupt string here.
        LogUtil.w(TAG, "download of " + downloadInfo.getUrl() + " failed: " + message, null);
        statusView.setText(message);
        showDownloadFailed();
    }

    private void installApk(File file) {
        // After handing the file over, the screen stays on the install prompt so the right button
        // can start the install again.
        DownloadAppManager.installApk(this, file);
        showInstallPrompt();
    }

    class DownloadPermissionCallback implements SimpleCallback {
        final UpdateActivity activity;

        DownloadPermissionCallback(UpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void callback(Object param) {
            // The result is cast to Boolean, so a non-Boolean param throws ClassCastException.
            // Null or false counts as refused and leads to the failure view and retry dialog; true
            // starts the first download.
            handleResult((Boolean) param);
        }

        public void handleResult(Boolean result) {
            // The storage permission for the first download.
            if (Boolean.TRUE.equals(result)) {
                UpdateActivity.beginDownload(activity);
            } else {
                UpdateActivity.reportDownloadFailed(activity);
            }
        }
    }

    class RetryPermissionCallback implements SimpleCallback {
        final UpdateActivity activity;

        RetryPermissionCallback(UpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void callback(Object param) {
            handleResult((Boolean) param);
        }

        public void handleResult(Boolean result) {
            // The storage permission for a retry.
            if (Boolean.TRUE.equals(result)) {
                // Unlike the first download, a grant here goes through onDownloadRetry, which
                // deletes the partial file before downloading again.
                UpdateActivity.retryDownload(activity);
            } else {
                UpdateActivity.reportDownloadFailed(activity);
            }
        }
    }

    class RetryDownloadListener implements DialogInterface.OnClickListener {
        final UpdateActivity activity;

        RetryDownloadListener(UpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Retry: the permission again, then the download.
            PermissionHelper.requestPermissions(activity, true, false, new RetryPermissionCallback(activity));
        }
    }

    class LeaveUpdateListener implements DialogInterface.OnClickListener {
        final UpdateActivity activity;

        LeaveUpdateListener(UpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Leave the update: a forced one takes the game with it.
            if (UpdateActivity.isForceUpdate(activity)) {
                // This handler is shared by the exit and retry dialogs. finishAffinity closes this
                // activity and the ones below it in the same task, not just this screen.
                activity.finishAffinity();
            } else {
                activity.finish();
            }
        }
    }

    class PercentSpan extends UnderlineSpan {
        final UpdateActivity activity;

        PercentSpan(UpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // The percent stands out in the status line.
            textPaint.setColor(ColorConstants.COLOR_RED);
            textPaint.setUnderlineText(true);
        }
    }
}
