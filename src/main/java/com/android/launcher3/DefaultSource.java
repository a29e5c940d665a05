package com.android.launcher3;

// Names of the platform's network types (ConnectivityManager.TYPE_*)
public final class DefaultSource {
    /**
     * Holds no state, so the single instance is shared.
     */
    public static final DefaultSource INSTANCE = new DefaultSource();
}
