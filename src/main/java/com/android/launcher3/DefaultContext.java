package com.android.launcher3;

// The context of a builder made from a config alone
public final class DefaultContext {
    /**
     * One shared instance; the class holds no state.
     */
    public static final DefaultContext INSTANCE = new DefaultContext();
}
