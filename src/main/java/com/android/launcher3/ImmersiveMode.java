/*
 * The four immersive settings: on, off, or hiding only the status bar or only the navigation bar.
 */
package com.android.launcher3;

public enum ImmersiveMode {
    ENABLED, DISABLED, HIDE_STATUS_BAR, HIDE_NAVIGATION_BAR
}
