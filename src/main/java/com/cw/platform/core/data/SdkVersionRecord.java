/*
 * Holds the four public int parts of a version and prints them as major.minor.patch.build, so (5,
 * 5, 7, 0) gives 5.5.7.0.
 */
package com.cw.platform.core.data;


import java.io.Serializable;

public class SdkVersionRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Public and mutable, with no range checks on any part.
     */
    public int major;
    public int minor;
    public int patch;
    public int build;

    public SdkVersionRecord(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch + "." + build;
    }
}
