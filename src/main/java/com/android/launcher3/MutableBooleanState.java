/*
 * A MutableValueState holding a Boolean as Object, with a stored StatePolicies policy.
 */
package com.android.launcher3;

public final class MutableBooleanState extends MutableValueState implements BooleanState {
    public final StatePolicies policy;

    public MutableBooleanState(Object value, StatePolicies policy) {
        this.value = value;
        this.policy = policy;
    }
}
