package com.android.launcher3;

public final class AnimationResult {
    public final AnimationStates endState;

    public AnimationResult(AnimationStates endState) {
        this.endState = endState;
    }
}
