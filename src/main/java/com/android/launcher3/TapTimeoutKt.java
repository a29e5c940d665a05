/*
 * Holds the platform tap timeout in milliseconds, read once at class initialization.
 */
package com.android.launcher3;

import android.view.ViewConfiguration;

public abstract class TapTimeoutKt {
    public static final int INIT_MARKER = 0;
    public static final long TapTimeout = ViewConfiguration.getTapTimeout();
}
