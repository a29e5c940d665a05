/*
 * Packs a size into one long and checks whether the app holds a runtime permission.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;

import projekt.launcher.App;

public final class PermissionUtils {
    // Width and height packed into one long
    public static long packSize(float width, float height) {
        return PackedValue.pack(width, height);
    }

    /**
     * This relies on the app's global instance, so that instance must already be set.
     */
    public static boolean isPermissionGranted(String permission) {
        return App.instance.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
