package com.android.launcher3;

// How a state compares an old value with a new one; STRUCTURAL uses equals
public final class StatePolicies {
    public static final StatePolicies STRUCTURAL = new StatePolicies();
    /**
     * Lowercase alias; both names refer to the same single instance.
     */
    public static final StatePolicies structural = STRUCTURAL;
}
