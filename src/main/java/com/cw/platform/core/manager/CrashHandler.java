/*
 * Installs itself as the process-wide default uncaught-exception handler; on a crash it writes the
 * app version, device details, the exception message and every stack trace in the cause chain to a
 * key-value log file in a crash directory named by the SDK info id. It then starts
 * CrashUploadThread and pauses before passing the crash on. init must run first: it sets the
 * application context used by collectInfo and writeLog and exposed through contextOf, and it
 * records the earlier handler that uncaughtException delegates to. All crash fields gather in the
 * shared infos map, whose insertion order sets their order in the file.
 */
package com.cw.platform.core.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.cw.platform.core.data.DataConstants.StoragePaths;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.MapUtil;
import com.cw.platform.core.util.permission.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UncaughtException处理类，可将错误信息记录到文件。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = LogUtil.makeTag("CrashHandler");

    /**
     * The handler that was the default before init; every crash is passed on to it when it is not
     * null.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    // CrashHandler实例
    private static CrashHandler instance = new CrashHandler();
    // 程序的Context对象
    private Context mContext;
    // 用来存储异常信息
    private Map<String, String> infos = new LinkedHashMap<String, String>();

    // 用于格式化日期,作为日志文件名的一部分
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /**
     * Package-level access to the context set by init; it is null until init runs.
     */
    static Context contextOf(CrashHandler handler) {
        return handler.mContext;
    }

    /** 保证只有一个CrashHandler实例 */
    private CrashHandler() {
    }

    /** 获取CrashHandler实例 ,单例模式 */
    public static CrashHandler getInstance() {
        // The instance field is built eagerly at class load.
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Takes over from the handler in place, which still gets every exception afterwards. A
        // second init keeps the first hand-over, so the handler never passes to itself.
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A written log gets 3 s for its upload before the previous handler ends the app.
        if (handleException(ex)) {
            try {
                // This runs on the thread that threw, so sleeping here keeps the process alive
                // while the upload thread works.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                LogUtil.w(TAG, "uncaughtException: interrupted", e);
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Returns true only when writeLog returned a file name, and only then are the upload and the
     * wait started.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        collectInfo(mContext, infos);
        String fileName = writeLog(ex);
        LogUtil.e(TAG, "crash log: " + fileName, ex);
        if (fileName == null) {
            return false;
        }
        new CrashUploadThread(this).start();
        return true;
    }

    private Map<String, String> collectInfo(Context ctx, Map<String, String> info) {
        // The app's version and the device, ahead of the Cause and Detail of writeLog.
        try {
            // Flags 0 ask only for basic package info; a NameNotFoundException leaves out the
            // version keys, but the device keys are still added.
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            info.put("versionName", pi.versionName == null ? "null" : pi.versionName);
            info.put("versionCode", String.valueOf(pi.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "collectInfo", e);
        }
        info.put("MANUFACTURER", Build.MANUFACTURER);
        info.put("MODEL", Build.MODEL);
        info.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        return info;
    }

    /**
     * 保存错误信息到文件中
     *
     * @return 返回文件名称
     */
    private String writeLog(Throwable ex) {

        // Without storage permission nothing is written, and the null result makes handleException
        // skip both the upload and the wait.
        if (!PermissionUtils.hasStoragePermission(mContext)) {
            return null;
        }

        // This stores null when the exception has no message, which a LinkedHashMap accepts.
        infos.put("Cause", ex.getLocalizedMessage());
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Each cause in the chain also prints its own full trace below the top-level one.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        infos.put("Detail", result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The time to the second plus the millisecond timestamp keeps two crashes within one
            // second apart.
            String fileName = "Error-" + time + "-" + timestamp + ".log";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The crash root, then the SDK info id, then a slash; mkdirs also creates any
                // missing parent directories.
                String path = StoragePaths.CRASH_DIR + DataManager.getInstance().getGlobalData(mContext).getSdkInfo().getId() + "/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // try-with-resources closes the stream even when write throws; that exception is
                // caught below and null is returned.
                try (FileOutputStream fos = new FileOutputStream(path + fileName)) {
                    fos.write(MapUtil.format(infos).getBytes());
                }
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
