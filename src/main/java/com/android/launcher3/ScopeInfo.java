package com.android.launcher3;

// What a transition spec reads: the transition it is for
public final class ScopeInfo {
    public final StateTransition transition;

    public ScopeInfo(StateTransition transition) {
        this.transition = transition;
    }
}
