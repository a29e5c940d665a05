/*
 * Adds, compares and reads packed offsets, each a long that carries two coordinates, by delegating
 * to the packing helpers.
 */
package com.android.launcher3;

public final class OffsetMath {

    public static long add(long a, long b) {
        return IntOffsets.add(a, b);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /**
     * Two packed values count as equal only when all their bits match.
     */
    public static boolean packedEquals(long a, long b) {
        return isEqual(a, b);
    }

    public static float getX(long offset) {
        return PackedValue.first(offset);
    }

    public static float getY(long offset) {
        return PackedValue.second(offset);
    }
}
