package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

// An icon shape that can be drawn and morphed from one rect into another
public abstract class AnimatedShape {
    public abstract ValueAnimator.AnimatorUpdateListener createUpdateListener(
            Rect startRect, Rect endRect, float endRadius, Path path);

    public abstract void buildPath(Path path);
}
