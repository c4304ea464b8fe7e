/*
 * Single-method callback that receives one PermissionInfo per permission handled.
 */
package com.cw.platform.core.util.permission;

import java.util.List;

/**
 * Receives the state of the permissions that were checked or requested.
 */
public interface PermissionCallback {
    void onResult(List<PermissionInfo> permissionList);
}
