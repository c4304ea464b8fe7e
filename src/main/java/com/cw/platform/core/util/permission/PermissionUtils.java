/*
 * Checks permissions for the calling process through Context.checkPermission, passing its own pid
 * and uid.
 */
package com.cw.platform.core.util.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Permission checks.
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * @return true when both reading and writing external storage are granted to this app
     */
    public static boolean hasStoragePermission(Context context) {
        // && stops at the first denial, so the write permission is checked only when read is
        // granted; both must be granted for true.
        return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * @return true when the permission is granted to this process
     */
    public static boolean isGranted(Context context, String permission) {
        // With this process's pid and uid, the answer matches checkSelfPermission;
        // PERMISSION_DENIED gives false.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
