package com.android.launcher3;

public final class AccessibilityHelper {

    // Closes the floating views (popups, sheets) the launcher shows over its home screen
    public static void closeOpenViews(LauncherActivity launcher, boolean animate) {
        launcher.floatingLayer.removeAllViews();
    }
}
