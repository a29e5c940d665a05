/*
 * Static helpers that get the platform BiometricManager from a Context and return its
 * canAuthenticate status code.
 */
package com.android.launcher3;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public abstract class BiometricHelper {
    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static int canAuthenticateStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }
}
