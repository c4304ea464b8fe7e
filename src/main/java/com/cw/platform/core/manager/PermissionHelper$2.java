package com.cw.platform.core.manager;

import com.cw.platform.core.util.permission.PermissionCallback;
import com.cw.platform.core.util.permission.PermissionInfo;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

/**
 * Has the same shape as PermissionHelper$1: it keeps the caller's SimpleCallback for the
 * permission list result.
 */
final class PermissionHelper$2 implements PermissionCallback {
    final SimpleCallback val$callback;

    PermissionHelper$2(SimpleCallback callback) {
        val$callback = callback;
    }

    @Override
    public void onResult(final List<PermissionInfo> permissionList) {
        PermissionHelper.access$1300(val$callback, permissionList);
    }
}
