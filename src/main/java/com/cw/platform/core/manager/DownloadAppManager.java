package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.view.DownloadAppDialog;

import java.io.File;

/**
 * 下载应用弹窗管理类
 */
public class DownloadAppManager {
    /**
     * The tag text is DownloadDemoAppManager, not the class name, so log filters must match that
     * string.
     */
    private static final String TAG = LogUtil.makeTag("DownloadDemoAppManager");

    /**
     * Package-level bridge that lets DownloadStartTask and DownloadReadyTask reach the
     * private doDownload.
     */
    static void access$1300(Activity activity, DownloadTask task, boolean force, DownloadAppDialog.Listener listener) {
        doDownload(activity, task, force, listener);
    }

    public static void startDownload(Activity activity, int entry, boolean force, DownloadAppDialog.Listener listener) {
        // 510001 names the app and AppDownloadApi saves it; DownloadTaskCallback takes it from there.
        SdkApi.downloadApp(activity, entry, new DownloadTaskCallback(activity, force, listener));
    }

    private static void doDownload(Activity activity, DownloadTask dt, boolean force, DownloadAppDialog.Listener listener) {
        // The app is saved: the dialog offers it (a forced one cannot be closed) and its button
        // hands it to the installer. The caller's listener hears of both buttons.
        if (!AppHelper.isActivityAlive(activity)) {
            return;
        }
        new DownloadAppDialog(activity, dt.getMessage(), !force, new DownloadAppDialog.Listener() {
            @Override
            public void onDownload(DownloadAppDialog dialog) {
                dialog.setProgress(100);
                installApk(activity, dt.getFile());
                dialog.dismiss();
                if (listener != null) {
                    listener.onDownload(dialog);
                }
            }

            @Override
            public void onClose(DownloadAppDialog dialog) {
                if (listener != null) {
                    listener.onClose(dialog);
                }
            }
        }).show();
    }

    /**
     * Opens the system installer on an apk file.
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
