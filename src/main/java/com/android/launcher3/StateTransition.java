package com.android.launcher3;

// A transition between states: the holder keeps the target state, the segment the current run
public final class StateTransition {
    public final StateHolder holder = new StateHolder();
    public TransitionSegment segment;

    /**
     * Null until a segment is assigned; each new run replaces it.
     */
    public TransitionSegment getSegment() {
        return segment;
    }
}
