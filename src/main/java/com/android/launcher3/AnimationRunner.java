package com.android.launcher3;

public interface AnimationRunner {
    Object runAnimation(AnimationTarget target, Float targetValue, Float velocity, AnimationBlock block,
            SuspendContinuation continuation);
}
