/*
 * A boolean state fixed at construction.
 */
package com.android.launcher3;

public final class ImmutableBooleanState implements BooleanState {
    public final boolean value;

    public ImmutableBooleanState(boolean value) {
        this.value = value;
    }
}
