package com.android.launcher3;

// Start the upstream at once, or when the first subscriber comes
public final class ScopeConstants {
    /**
     * One shared instance of each strategy.
     */
    public static final StartStrategy IMMEDIATE = new MultiVariantHelper(23);
    public static final StartStrategy DEFERRED = new MultiVariantHelper(24);
}
