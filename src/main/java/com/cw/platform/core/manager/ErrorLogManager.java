/*
 * Sends SDK log events and local log files to the server through SdkApi, and gives each send its
 * own LogUploadCallback that holds the context and an optional callback. The six uploadLogTypeN
 * methods differ only in the type number they pass to report, which also turns the boolean into 1
 * or 0. Crash files come from a folder for the current SDK id and network files from the network
 * log folder; each is read as UTF-8 text, uploaded as type 0 or 1, and then deleted. clearLogs
 * deletes both sets without uploading them. uploadPendingLogs hands its work to TaskRunner. Each
 * method that touches files returns at once when storage permission is missing.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.TaskRunner;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.util.FileUtil;
import com.cw.platform.core.util.permission.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 错误日志管理器，负责收集和上报SDK日志，
 * 以及本地日志文件的上报和清理。
 */
public class ErrorLogManager {

    /**
     * 上报类型6日志。
     */
    public static void uploadLogType6(final Context context, boolean result) {
        report(context, result, 6, null);
    }

    /**
     * 上报类型1日志。
     */
    public static void uploadLogType1(final Context context, boolean result) {
        report(context, result, 1, null);
    }

    /**
     * 上报类型2日志。
     */
    public static void uploadLogType2(final Context context, boolean result) {
        report(context, result, 2, null);
    }

    /**
     * 上报类型3日志。
     */
    public static void uploadLogType3(final Context context, boolean result) {
        report(context, result, 3, null);
    }

    /**
     * 上报类型4日志。
     */
    public static void uploadLogType4(final Context context, boolean result) {
        report(context, result, 4, null);
    }

    /**
     * 上报类型5日志。
     */
    public static void uploadLogType5(final Context context, boolean result) {
        report(context, result, 5, null);
    }

    /**
     * 上报本地错误日志文件。
     *
     * @param context 上下文
     */
    static void uploadErrorFiles(final Context context) {
        // Without storage permission no file is read, uploaded or deleted, so the files stay until
        // a later call.
        if (!PermissionUtils.hasStoragePermission(context)) {
            return;
        }
        final GlobalData globalData = DataManager.getInstance().getGlobalData(context);
        // The folder path ends with the SDK id and a slash, so each SDK id has its own crash
        // folder.
        final List<File> files = FileUtil.listFiles(DataConstants.StoragePaths.CRASH_DIR + globalData.getSdkInfo().getId() + "/",
                new ArrayList<File>());
        for (final File errFile : files) {
            // Only files whose names start with "Error-" are uploaded; any other file in the
            // folder is deleted unread.
            if (errFile.getName().startsWith("Error-")) {
                final String content = FileUtil.readFile(errFile, "UTF-8").toString();
                uploadLog(context, 0, content, null);
                // The file is deleted unless the global device id equals "10000". A kept file is
                // listed and uploaded again on the next call.
                if (!"10000".equals(globalData.getDeviceId())) {
                    errFile.delete();
                }
            } else {
                errFile.delete();
            }
        }
    }

    /**
     * 上报本地日志文件。
     *
     * @param context 上下文
     */
    static void uploadLogFiles(final Context context) {
        if (!PermissionUtils.hasStoragePermission(context)) {
            return;
        }
        // Every file in the network log folder is uploaded as type 1, whatever its name.
        final List<File> files = FileUtil.listFiles(DataConstants.StoragePaths.NETWORK_LOG_DIR, new ArrayList<File>());
        for (final File errFile : files) {
            final String content = FileUtil.readFile(errFile, "UTF-8").toString();
            uploadLog(context, 1, content, null);
            // The delete runs as soon as uploadLog returns and does not wait for the upload
            // result.
            errFile.delete();
        }
    }

    /**
     * 上传待处理的日志。
     *
     * @param context 上下文
     */
    public static void uploadPendingLogs(final Context context) {
        // Off the calling thread, as it reads and deletes files.
        TaskRunner.getInstance().execute(new PendingLogsTask(context));
    }

    /**
     * @param context 上下文
     */
    public static void clearLogs(final Context context) {
        // Deletes the crash and network logs without sending them.
        if (!PermissionUtils.hasStoragePermission(context)) {
            return;
        }
        GlobalData globalData = DataManager.getInstance().getGlobalData(context);
        List<File> files = FileUtil.listFiles(DataConstants.StoragePaths.CRASH_DIR + globalData.getSdkInfo().getId() + "/",
                new ArrayList<File>());
        // The network files are added to the list that already holds the crash files, so one loop
        // deletes both sets.
        FileUtil.listFiles(DataConstants.StoragePaths.NETWORK_LOG_DIR, files);
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * 上报指定类型的日志。
     */
    private static void report(final Context context, boolean result, int type, final ResultCallback<Void> subBack) {
        // The event's type with 1 for a success and 0 for a failure (400003).
        SdkApi.uploadLogResult(context, type, result ? 1 : 0, new LogUploadCallback(subBack, context));
    }

    /**
     * 上报日志。
     *
     * @param context  上下文
     * @param type     日志类型（0=错误，1=网络）
     * @param logText  日志内容
     * @param subBack  回调
     */
    public static void uploadLog(final Context context, int type, final String logText, final ResultCallback<Void> subBack) {
        // In this class, crash files are sent as type 0 and network files as type 1. Each call
        // wraps subBack and the context in a new LogUploadCallback.
        SdkApi.uploadLog(context, type, logText, new LogUploadCallback(subBack, context));
    }

}
