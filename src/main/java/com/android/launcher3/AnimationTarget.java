package com.android.launcher3;

// What an animation moves; each frame's block gets it
public interface AnimationTarget {
}
