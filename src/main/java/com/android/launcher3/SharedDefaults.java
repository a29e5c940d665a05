package com.android.launcher3;

// The one value kind-13 holders share
public final class SharedDefaults {
    /**
     * The single shared instance.
     */
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
