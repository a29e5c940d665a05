package com.android.launcher3;

// Two ints packed into one long: x in the high 32 bits, y in the low ones
public final class IntOffsets {

    public static long pack(int x, int y) {
        // Masking y keeps a negative y out of x's bits: pack(1, -1) = 0x1FFFFFFFF.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) packed;
    }

    public static long add(long a, long b) {
        // Each half wraps on its own; no carry crosses halves.
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }
}
