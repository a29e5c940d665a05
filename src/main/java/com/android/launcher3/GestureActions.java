/*
 * Acts on a stored gesture action string. Only the custom app form is handled here; the haptic,
 * touch point, dock and source arguments are not read.
 */
package com.android.launcher3;

import android.content.Intent;
import android.graphics.PointF;

// Runs a home-screen gesture's stored action: "custom_app;package" opens that app
public final class GestureActions {

    public static void perform(LauncherActivity launcher, String action, boolean haptic, PointF touchPoint,
            boolean fromDock, int source) {
        if (action.startsWith("custom_app;")) {
            // 11 is the length of "custom_app;", so what remains is the package name.
            Intent intent = launcher.getPackageManager().getLaunchIntentForPackage(action.substring(11));
            // A package with no launch intent returns null, and then nothing is started.
            if (intent != null) {
                launcher.startActivity(intent);
            }
        }
    }
}
