/*
 * Wraps the platform LauncherApps service and passes queries for an app's launcher activities
 * straight through to it.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.List;

public final class LauncherAppsCompat {
    public final LauncherApps launcherApps;

    public LauncherAppsCompat(Context context) {
        launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public static LauncherAppsCompat getInstance(Context context) {
        // A new wrapper is made on each call, and nothing is cached between calls.
        return new LauncherAppsCompat(context);
    }

    // A null package lists the launcher activities of every package
    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return launcherApps.getActivityList(packageName, user);
    }
}
