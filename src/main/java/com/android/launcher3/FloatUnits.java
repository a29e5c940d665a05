package com.android.launcher3;

// Dp values: NaN is unspecified
public final class FloatUnits {

    // Bitwise, so NaN equals NaN
    public static boolean equalTo(float a, float b) {
        // Unlike ==, this also tells 0.0 from -0.0.
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
