/*
 * Passes a permission request's full PermissionInfo list, unchanged, to
 * PermissionHelper.postResult with the kept SimpleCallback, so the caller gets every entry rather
 * than one boolean.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.util.permission.PermissionCallback;
import com.cw.platform.core.util.permission.PermissionInfo;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * Has the same shape as PermissionGrantCallback: it keeps the caller's SimpleCallback for the
 * permission list result.
 */
final class PermissionListCallback implements PermissionCallback {
    final SimpleCallback val$callback;

    PermissionListCallback(SimpleCallback callback) {
        val$callback = callback;
    }

    @Override
    public void onResult(final List<PermissionInfo> permissionList) {
        PermissionHelper.postResult(val$callback, permissionList);
    }
}
