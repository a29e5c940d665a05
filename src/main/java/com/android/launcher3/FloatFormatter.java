/*
 * Formats a float to one decimal place.
 */
package com.android.launcher3;

public final class FloatFormatter {

    // One decimal place
    public static String format(float value) {
        // NaN and infinities print as themselves, because Math.round would turn them into
        // integers.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // For 2.46, round(24.6) gives 25, and dividing by 10 gives 2.5.
        return String.valueOf(Math.round(value * 10) / 10.0f);
    }
}
