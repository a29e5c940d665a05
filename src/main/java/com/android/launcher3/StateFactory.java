/*
 * Creates a MutableBooleanState from an initial value and the policy it compares values with.
 */
package com.android.launcher3;

public final class StateFactory {
    public static MutableBooleanState mutableStateOf(Object value, StatePolicies policy) {
        return new MutableBooleanState(value, policy);
    }
}
