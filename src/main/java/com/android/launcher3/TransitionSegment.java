package com.android.launcher3;

// One run of a transition, from its initial state to its target (info)
public final class TransitionSegment {
    public final Object initial;
    public final Object info;

    public TransitionSegment(Object initial, Object info) {
        this.initial = initial;
        this.info = info;
    }

    /**
     * The target state of this run, not the initial one.
     */
    public Object getInfo() {
        return info;
    }
}
