package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.download.DownloadInfo;
import com.cw.platform.core.util.download.DownloadListener;

import java.io.File;

/**
 * 更新
 */
public class UpdateActivity extends BaseActivity implements View.OnClickListener, DownloadListener {
    /**
     * These keys and the STATE_ codes below are not read by any method body in this file. Keep
     * each string unique: two keys with one value would overwrite each other in the same Bundle.
     */
    private static final String TAG = LogUtil.makeTag("UpdateActivity");
    private static final String STATE_KEY = "state";
    private static final String FILE_PATH_KEY = "file_path";
    private static final String PROGRESS_KEY = "progress";
    private static final String COMPLETE_KEY = "complete";
    private static final String SIZE_KEY = "mSize";
    private static final String URL_KEY = "url";
    private static final String FORCE_UPDATE_KEY = "force_update";
    /**
     * States run from 0 (idle) to 5 (failed), each one apart, so a stored int outside 0..5 matches
     * no state.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_CHECKING = 1;
    private static final int STATE_DOWNLOADING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETE = 4;
    private static final int STATE_FAILED = 5;
    private String downloadUrl;
    private String saveDir;
    private boolean forceUpdate;
    private TextView titleView;
    private TextView versionView;
    private TextView sizeView;
    private LinearLayout contentLayout;
    private TextView statusView;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView percentView;
    private TextView speedView;
    private LinearLayout buttonLayout;
    private TextView actionView;
    /**
     * After a download completes, progress is reset to 0 even though the bar shows 100.
     */
    private int progress;
    private String filePath;
    /**
     * Set to true in onDownloadComplete before the install starts, so access$1700 already reports
     * true while installApk runs.
     */
    private boolean downloadDone;
    private String percentText;

    // 供回调内部类调用的访问方法
    static void access$1300(UpdateActivity activity) {
        activity.startDownload();
    }

    static void access$1400(UpdateActivity activity, int i) {
        activity.updateProgress(i);
    }

    static void access$1500(UpdateActivity activity, File file) {
        activity.installApk(file);
    }

    /**
     * Stays null until onDownloadComplete has built the path.
     */
    static String access$1600(UpdateActivity activity) {
        return activity.filePath;
    }

    static boolean access$1700(UpdateActivity activity) {
        return activity.downloadDone;
    }

    static boolean access$1800(UpdateActivity activity) {
        return activity.forceUpdate;
    }

    static void access$1900(UpdateActivity activity) {
        activity.showInstallPrompt();
    }

    static void access$2000(UpdateActivity activity) {
        activity.showDownloadFailed();
    }

    static void access$2100(UpdateActivity activity) {
        activity.onDownloadRetry();
    }

    /**
     * The whole body is delegated to JniLib1590485208.cV. The final int argument must stay with
     * this method.
     */
    public static void start(Context context, long appId, String downloadUrl, boolean useLauncherIcon, String channel, boolean forceUpdate) {
        JniLib1590485208.cV(context, appId, downloadUrl, useLauncherIcon, channel, forceUpdate, 344);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 341);
    }

    private void restoreState(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 345);
    }

    private void initViews() {
        JniLib1590485208.cV(this, 356);
    }

    private void bindButtons() {
        JniLib1590485208.cV(this, 357);
    }

    private void refreshVersion() {
        JniLib1590485208.cV(this, 359);
    }

    private void refreshSize() {
        JniLib1590485208.cV(this, 358);
    }

    private Spannable buildStatusText() {
        return (Spannable) JniLib1590485208.cL(this, 355);
    }

    private Spannable buildSpannable(String text, String highlight) {
        return (Spannable) JniLib1590485208.cL(this, text, highlight, 363);
    }

    private void initListeners() {
        JniLib1590485208.cV(this, 365);
    }

    private void startDownload() {
        JniLib1590485208.cV(this, 351);
    }

    private void cancelDownload() {
        JniLib1590485208.cV(this, 350);
    }

    private void showExitDialog() {
        JniLib1590485208.cV(this, 347);
    }

    private void showUpdateDialog() {
        JniLib1590485208.cV(this, 348);
    }

    private void showDownloadFailed() {
        JniLib1590485208.cV(this, 353);
    }

    private void showInstallPrompt() {
        JniLib1590485208.cV(this, 354);
    }

    private void onDownloadRetry() {
        JniLib1590485208.cV(this, 352);
    }

    private void showRetryDialog() {
        JniLib1590485208.cV(this, 349);
    }

    private void showProgress() {
        JniLib1590485208.cV(this, 360);
    }

    private void hideProgress() {
        JniLib1590485208.cV(this, 361);
    }

    private void updateProgress(int percent) {
        JniLib1590485208.cV(this, percent, 364);
    }

    private void updateSpeed() {
        JniLib1590485208.cV(this, 362);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 343);
    }

    @Override
    protected void onDestroy() {
        JniLib1590485208.cV(this, 342);
    }

    @Override
    public void onBackPressed() {
        JniLib1590485208.cV(this, 339);
    }

    @Override
    public void onClick(View view) {
        JniLib1590485208.cV(this, view, 340);
    }

    @Override
    public void onDownloadStart(DownloadInfo downloadInfo) {
        JniLib1590485208.cV(this, downloadInfo, 336);
    }

    @Override
    public void onDownloadProgress(DownloadInfo downloadInfo, String message) {
        JniLib1590485208.cV(this, downloadInfo, message, 337);
    }

    /**
     * Fills the bar to 100 first, then marks the download done and clears progress, then builds
     * the path and installs.
     */
    @Override
    public void onDownloadComplete(DownloadInfo downloadInfo) {
        // The same string is both formatted into cw_downloading and passed as the text to
        // highlight, so both must match for buildSpannable to find it.
        percentText = "100.0";
        progressBar.setProgress(100);
        statusView.setText(buildSpannable(formatString("cw_downloading", percentText), percentText));
        downloadDone = true;
        // The reset is applied through updateProgress, so the view drops back to 0 after it has
        // shown 100.
        progress = 0;
        updateProgress(progress);
        // Example: save dir "/sdcard/dl" and file "a.apk" give "/sdcard/dl/a.apk". It is stored
        // before installApk so access$1600 returns the same path.
        filePath = downloadInfo.getSaveDir() + File.separator + downloadInfo.getFileName();
        installApk(new File(filePath));
    }

    @Override
    public void onDownloadFailed(DownloadInfo downloadInfo, String message) {
        JniLib1590485208.cV(this, downloadInfo, message, 338);
    }

    private void installApk(File file) {
        JniLib1590485208.cV(this, file, 346);
    }
}
