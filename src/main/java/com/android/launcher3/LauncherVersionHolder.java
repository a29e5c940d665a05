/*
 * A singleton that reads the build's version code from BuildInfo.
 */
package com.android.launcher3;

public final class LauncherVersionHolder {
    public static final LauncherVersionHolder INSTANCE = new LauncherVersionHolder();

    public final int getVersionCode() {
        return BuildInfo.getVersionCode();
    }
}
