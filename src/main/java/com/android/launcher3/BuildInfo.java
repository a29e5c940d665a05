package com.android.launcher3;

import android.content.pm.PackageManager;

import projekt.launcher.App;

public final class BuildInfo {
    // The installed app's version code, 0 when the package cannot be read
    public static int getVersionCode() {
        try {
            return App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
