/*
 * Clamps value into [min, max]; if min exceeds max, min wins.
 */
package com.android.launcher3;

public final class MathHelper {

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
