/*
 * Adds and subtracts packed integer offsets through the shared integer-offset helpers.
 */
package com.android.launcher3;

public final class OffsetOps {

    public static long add(long a, long b) {
        return IntOffsets.add(a, b);
    }

    public static long subtract(long a, long b) {
        return IntOffsets.subtract(a, b);
    }
}
