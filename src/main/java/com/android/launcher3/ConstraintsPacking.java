package com.android.launcher3;

// Constraints with zero minimums: max width in the high 32 bits, max height in the low ones
public final class ConstraintsPacking {
    public static final int INFINITY = Integer.MAX_VALUE;

    // Bit 2 of mask leaves the width unbounded, bit 8 the height
    public static long packWithDefaults(int maxWidth, int maxHeight, int mask) {
        // Example: maxWidth 100, maxHeight 200 and mask 2 give an unbounded width with height 200.
        return IntOffsets.pack((mask & 2) != 0 ? INFINITY : maxWidth, (mask & 8) != 0 ? INFINITY : maxHeight);
    }
}
