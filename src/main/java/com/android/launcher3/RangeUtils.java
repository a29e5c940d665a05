/*
 * Clamps a value into min..max; for example, coerceIn(12, 0, 10) returns 10.
 */
package com.android.launcher3;

public final class RangeUtils {

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
