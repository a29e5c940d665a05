package com.android.launcher3;

// Holds a state that depends on its layout; recomputed when a layout transition ends
public abstract class TransitionOwner {
    public int transitionState;

    /**
     * Its result goes into transitionState, recomputed each time a layout transition ends.
     */
    public abstract int computeState();
}
