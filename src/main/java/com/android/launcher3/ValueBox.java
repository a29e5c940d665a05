package com.android.launcher3;

// Modifier data telling whether an item's key is the transition's target
public final class ValueBox implements ModifierElement {
    public final MutableValueState state = new MutableValueState();

    public ValueBox(boolean isTarget) {
        // Stored as a Boolean in the state's value.
        state.value = isTarget;
    }
}
