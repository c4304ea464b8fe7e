package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * 下载应用弹窗管理类，方法体交由 JniLib1590485208 在 native 层执行。
 */
public class DownloadAppManager {
    /**
     * The tag text is DownloadDemoAppManager, not the class name, so log filters must match that
     * string.
     */
    private static final String TAG = LogUtil.makeTag("DownloadDemoAppManager");

    /**
     * Package-level bridge that lets DownloadAppManager$1$1$1 and DownloadAppManager$1$2 reach the
     * private doDownload.
     */
    static void access$1300(Activity activity, DownloadTask task, boolean force, DownloadAppDialog.Listener listener) {
        doDownload(activity, task, force, listener);
    }

    public static void startDownload(Activity activity, int viewcount, boolean force, DownloadAppDialog.Listener listener) {
        JniLib1590485208.cV(activity, viewcount, force, listener, 711);
    }

    private static void doDownload(Activity activity, DownloadTask dt, boolean force, DownloadAppDialog.Listener listener) {
        JniLib1590485208.cV(activity, dt, force, listener, 712);
    }

}
