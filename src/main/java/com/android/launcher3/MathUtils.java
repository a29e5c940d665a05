/*
 * Static float and int helpers; hashInt returns its argument unchanged, as Integer.hashCode does.
 */
package com.android.launcher3;

public final class MathUtils {

    // (end - start) * fraction + offset
    public static float interpolate(float end, float start, float fraction, float offset) {
        // Example: end 10, start 2, fraction 0.5, offset 2 gives 6.
        return (end - start) * fraction + offset;
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
