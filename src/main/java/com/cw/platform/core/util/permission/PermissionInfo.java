/*
 * An immutable record of one permission name and its granted flag, set in the constructor and
 * delivered in the list given to PermissionCallback.onResult.
 */
package com.cw.platform.core.util.permission;

/**
 * One permission and whether it is granted.
 */
public class PermissionInfo {
    /**
     * The full permission name, e.g. android.permission.READ_PHONE_STATE.
     */
    private final String name;
    private final boolean granted;

    public PermissionInfo(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    public String getName() {
        return name;
    }

    public boolean isGranted() {
        return granted;
    }
}
