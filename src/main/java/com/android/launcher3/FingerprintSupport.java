/*
 * Checks whether the device reports fingerprint hardware through the given PackageManager.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;

public abstract class FingerprintSupport
{
    public static boolean hasFingerprintFeature(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
