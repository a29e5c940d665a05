package com.android.launcher3;

public interface AnimationBlock {
    void onFrame(AnimationTarget target, AnimationStates state);
}
