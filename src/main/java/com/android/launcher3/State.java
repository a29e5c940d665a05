package com.android.launcher3;

// A transition between two slots, each with its own transform
public final class State {
    public final TransitionSlot startSlot = new TransitionSlot();
    public final TransitionSlot endSlot = new TransitionSlot();
    public Transform transform;
    public Transform targetTransform;

    /**
     * Gives targetTransform, not transform; it is null until targetTransform is set.
     */
    public Transform otherTransform() {
        return targetTransform;
    }
}
