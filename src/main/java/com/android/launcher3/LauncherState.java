/*
 * A single state, NORMAL, with no other values.
 */
package com.android.launcher3;

public enum LauncherState {
    NORMAL
}
