package com.android.launcher3;

// Two floats packed into one long: the first in the high 32 bits, the second in the low ones
public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32)
                | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    // The sum of both halves
    public static long combine(long a, long b) {
        return pack(first(a) + first(b), second(a) + second(b));
    }
}
