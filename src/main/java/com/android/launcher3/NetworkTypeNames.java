package com.android.launcher3;

/**
 * Holds a wrapper around the shared default source.
 */
public abstract class NetworkTypeNames {
    /**
     * Set once during class initialization and shared by all callers.
     */
    public static final SourceHolder networkTypes;

    static {
        DefaultSource source = DefaultSource.INSTANCE;
        networkTypes = new SourceHolder(source);
    }
}
