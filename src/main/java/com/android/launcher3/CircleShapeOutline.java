/*
 * Describes a morphable outline governed by one cornerRatio. buildPath draws the shape into a
 * fixed 200-by-200 box as four cubic curves joining the midpoints of its sides.
 * createUpdateListener measures the start rectangle and hands those values, with the end
 * rectangle, end radius and a path to fill, to a ShapeMorphListener that drives the animation.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

public final class CircleShapeOutline extends AnimatedShape {
    /**
     * Sets how far the curve control points sit from the side midpoints; a value of 1 gives
     * straight edges.
     */
    public final float cornerRatio;

    public CircleShapeOutline(float cornerRatio) {
        this.cornerRatio = cornerRatio;
    }

    @Override
    public final ValueAnimator.AnimatorUpdateListener createUpdateListener(
            Rect startRect, Rect endRect, float endRadius, Path path) {

        float startCenterX = startRect.exactCenterX();
        float startCenterY = startRect.exactCenterY();

        // Only the width is used; the rectangle's height affects neither the radius nor the
        // offset.
        float startRadius = startRect.width() / 2.0f;
        // Straight run before the rounded part begins, e.g. width 100 and cornerRatio 0.5 give
        // startRadius 50 and offset 25.
        float offset = startRadius - (cornerRatio * startRadius);

        float endCenterX = endRect.exactCenterX();

        return new ShapeMorphListener(
                this,
                startCenterX,
                endCenterX,
                startCenterY,
                endRect,
                startRadius,
                endRadius,
                offset,
                path);
    }

    @Override
    public final void buildPath(Path path) {
        float halfSize = 100.0f;
        // Example: cornerRatio 0.5 gives controlOffset 50, so the first curve's controls are (50,
        // 0) and (0, 50); ratio 0 puts the controls on the box corners.
        float controlOffset = halfSize - (halfSize * cornerRatio);
        float negOffset = 0.0f - controlOffset;

        float controlPoint1 = (0.0f + controlOffset) - 0.0f;
        float controlPoint2 = 2.0f * halfSize;

        path.moveTo(100.0f, 0.0f);
        path.cubicTo(100.0f - controlPoint1, 0.0f, 0.0f, 100.0f - controlPoint1, 0.0f, 100.0f);
        path.cubicTo(0.0f, 100.0f + controlOffset, 100.0f - controlPoint1, controlPoint2,
                100.0f, controlPoint2);
        path.cubicTo(100.0f - negOffset, controlPoint2, controlPoint2, 100.0f - negOffset, controlPoint2, 100.0f);
        path.cubicTo(controlPoint2, negOffset + 100.0f, 100.0f - negOffset, 0.0f, 100.0f, 0.0f);
        path.close();
    }
}
