/*
 * Three lock-screen modes, in ordinal order DEVICE_ADMIN, ACCESSIBILITY, ROOT.
 */
package com.android.launcher3;

public enum LockScreenMode {
    DEVICE_ADMIN, ACCESSIBILITY, ROOT
}
