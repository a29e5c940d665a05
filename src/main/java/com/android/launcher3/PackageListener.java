/*
 * Records, per component, the package update time seen in each scan. It also keeps the context, a
 * handler and the user manager for callers.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.UserManager;

import java.util.HashMap;

// Hears of each activity a package scan finds and keeps the update time it was seen with (0 unknown)
public final class PackageListener {
    public static final Object scanToken = new Object();
    public final Context context;
    public final Handler handler;
    public final UserManager userManager;
    public final HashMap updateTimes = new HashMap();

    public PackageListener(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        // The user manager is looked up once here, and getSystemService can return null when the
        // service is unavailable.
        this.userManager = context.getSystemService(UserManager.class);
    }

    public void onActivityInfo(LauncherActivityInfo info, PackageInfo packageInfo, long userSerial, boolean secondary) {
        // A later report for the same component replaces its stored time; the user serial and the
        // secondary flag are not recorded.
        updateTimes.put(info.getComponentName(), packageInfo == null ? 0L : packageInfo.lastUpdateTime);
    }
}
