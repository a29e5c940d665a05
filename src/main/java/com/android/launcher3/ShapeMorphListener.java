/*
 * Animates a rounded rectangle. On each frame it reads the animated fraction and interpolates the
 * center, the half-width and half-height, the corner radius and the curve control distance. It
 * then rewrites the shared path in place. At fraction 0 the shape has half-sizes of startRadius
 * around the start center; at fraction 1 it matches endRect.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

// Rebuilds path on each frame, from the start shape to endRect with corners of endRadius
public final class ShapeMorphListener implements ValueAnimator.AnimatorUpdateListener {
    // Control point distance that makes a cubic curve approximate a quarter circle
    static final float CIRCLE_CONTROL = 0.5522848f;
    public final AnimatedShape shape;
    /**
     * The end center's x is passed in separately, while its y is taken from endRect.
     */
    public final float startCenterX, endCenterX, startCenterY, startRadius, endRadius, startControl;
    public final Rect endRect;
    public final Path path;

    public ShapeMorphListener(AnimatedShape shape, float startCenterX, float endCenterX,
            float startCenterY, Rect endRect, float startRadius, float endRadius,
            float startControl, Path path) {
        this.shape = shape;
        this.startCenterX = startCenterX;
        this.endCenterX = endCenterX;
        this.startCenterY = startCenterY;
        this.endRect = endRect;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.startControl = startControl;
        this.path = path;
    }

    /**
     * For example, lerp(10, 30, 0.25) returns 15; a p outside 0..1 extrapolates beyond the
     * endpoints.
     */
    static float lerp(float from, float to, float p) {
        return from + (to - from) * p;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator's values must be Floats, or this cast fails.
        float p = (Float) animation.getAnimatedValue();
        float cx = lerp(startCenterX, endCenterX, p);
        float cy = lerp(startCenterY, endRect.exactCenterY(), p);
        // For example, with startRadius 20, a 100-wide endRect and p = 0.5, hw is 20 + (50 - 20) *
        // 0.5 = 35.
        float hw = lerp(startRadius, endRect.width() / 2f, p);
        float hh = lerp(startRadius, endRect.height() / 2f, p);
        float r = lerp(startRadius, endRadius, p);
        // Ending at endRadius times CIRCLE_CONTROL makes the final corners close to quarter
        // circles.
        float c = lerp(startControl, endRadius * CIRCLE_CONTROL, p);
        float l = cx - hw, t = cy - hh, rt = cx + hw, b = cy + hh;
        // Resetting clears the previous frame's contour; without it, each frame would append
        // another outline to the path.
        path.reset();
        // The outline starts at the top middle and runs left, then down, right and up, drawing
        // each corner as one cubic curve.
        path.moveTo(cx, t);
        path.lineTo(l + r, t);
        path.cubicTo(l + r - c, t, l, t + r - c, l, t + r);
        path.lineTo(l, b - r);
        path.cubicTo(l, b - r + c, l + r - c, b, l + r, b);
        path.lineTo(rt - r, b);
        path.cubicTo(rt - r + c, b, rt, b - r + c, rt, b - r);
        path.lineTo(rt, t + r);
        path.cubicTo(rt, t + r - c, rt - r + c, t, rt - r, t);
        path.close();
    }
}
