/*
 * Reduces a permission request result to one boolean for the caller. onResult ANDs every entry's
 * grant flag and hands the outcome to PermissionHelper.postResult with the kept callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.util.permission.PermissionCallback;
import com.cw.platform.core.util.permission.PermissionInfo;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * Keeps the caller's SimpleCallback so that the PermissionCallback result can be reported back to
 * it.
 */
final class PermissionGrantCallback implements PermissionCallback {
    final SimpleCallback val$callback;

    PermissionGrantCallback(SimpleCallback callback) {
        val$callback = callback;
    }

    @Override
    public void onResult(final List<PermissionInfo> permissionList) {
        // The request succeeds when every asked permission is granted.
        boolean granted = true;
        // An empty list leaves granted at true, so the callback gets true. Example: [granted,
        // denied] goes true, then false. A null list throws NullPointerException here.
        for (PermissionInfo info : permissionList) {
            granted &= info.isGranted();
        }
        PermissionHelper.postResult(val$callback, granted);
    }
}
