package com.android.launcher3;

// A spring animation spec
public final class AnimationSpecs {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public AnimationSpecs(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    // Bit 1 of defaults: no damping ratio given, so the spring does not bounce (ratio 1)
    public static AnimationSpecs spring(float stiffness, Object visibilityThreshold, int defaults) {
        return new AnimationSpecs(1.0f, stiffness, visibilityThreshold);
    }
}
