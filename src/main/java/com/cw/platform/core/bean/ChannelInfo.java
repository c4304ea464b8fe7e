/*
 * Immutable value of six role fields: an int flag, role id, name, level, server id and an extra
 * string, all fixed by the constructor and read through getters.
 */
package com.cw.platform.core.bean;

/**
 * The device and channel data bound to an account: the role data a game reports (400002).
 */
public class ChannelInfo {
    private final int dataFlag;
    private final String roleId;
    private final String roleName;
    /**
     * Kept as a String, so the level is passed on as given, with no number parsing.
     */
    private final String level;
    private final String serverId;
    /**
     * Free-form extra value, stored and returned unchanged.
     */
    private final String extend;

    public ChannelInfo(int dataFlag, String roleId, String roleName, String level, String serverId, String extend) {
        this.dataFlag = dataFlag;
        this.roleId = roleId;
        this.roleName = roleName;
        this.level = level;
        this.serverId = serverId;
        this.extend = extend;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLevel() {
        return level;
    }

    public String getServerId() {
        return serverId;
    }

    public String getExtend() {
        return extend;
    }
}
