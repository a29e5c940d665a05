/*
 * Stores a corner radius as two floats packed in one long, with x in the high 32 bits and y in the
 * low 32 bits. Formatting prints a single value when x and y match.
 */
package com.android.launcher3;

public abstract class CornerRadiusKt {
    public static final int INIT_MARKER = 0;
    public static final long Zero = PackedFloats.pack(0.0f, 0.0f);

    public static final float getX_impl(long packed) {
        int packedFirst = (int) (packed >> 32);
        return Float.intBitsToFloat(packedFirst);
    }

    public static String toCornerRadiusString_impl(long cornerRadius) {
        if (getX_impl(cornerRadius) == getY_impl(cornerRadius)) {
            return "CornerRadius.circular(" + FloatFormatter.format(getX_impl(cornerRadius)) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormatter.format(getX_impl(cornerRadius)) + ", " + FloatFormatter.format(getY_impl(cornerRadius)) + ")";
    }

    public static final float getY_impl(long packed) {
        // Masking with 0xFFFFFFFF keeps only the low 32 bits, which hold y.
        int packedSecond = (int) (packed & 4294967295L);
        return Float.intBitsToFloat(packedSecond);
    }

    public static final boolean equalsPacked(long v1, long v2) {
        // Compares raw bits, so radii built from 0.0 and -0.0 differ.
        return v1 == v2;
    }
}
