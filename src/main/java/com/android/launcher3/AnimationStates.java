package com.android.launcher3;

// An animated value and its velocity in units per second
public final class AnimationStates {
    public float value;
    public float velocity;

    public AnimationStates(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public static AnimationStates create(float value, float velocity, int defaults) {
        return new AnimationStates(value, velocity);
    }
}
