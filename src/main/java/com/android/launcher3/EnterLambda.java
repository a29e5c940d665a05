package com.android.launcher3;

// Lays entering content out at its own measured size
public final class EnterLambda implements MeasureFn {
    public final TransitionPair transitionPair;

    public EnterLambda(TransitionPair transitionPair, int kind) {
        this.transitionPair = transitionPair;
    }
}
