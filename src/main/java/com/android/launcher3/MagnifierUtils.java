package com.android.launcher3;

// Float offsets: x in the high 32 bits, y in the low ones
public final class MagnifierUtils {

    public static float getX(long offset) {
        return PackedValue.first(offset);
    }

    public static float getY(long offset) {
        return PackedValue.second(offset);
    }

    /**
     * High and low aliases for the x and y halves.
     */
    public static float getHigh(long offset) {
        return getX(offset);
    }

    public static float getLow(long offset) {
        return getY(offset);
    }

    public static long add(long a, long b) {
        return PackedValue.combine(a, b);
    }

    // a minus b
    public static long combine(long a, long b) {
        // E.g. a = (5, 3) and b = (2, 1) give (3, 2).
        return PackedValue.pack(getX(a) - getX(b), getY(a) - getY(b));
    }
}
