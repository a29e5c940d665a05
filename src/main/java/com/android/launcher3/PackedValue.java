package com.android.launcher3;

// Two floats packed into one long: the first in the high 32 bits, the second in the low ones
public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    // PackedVelocity's packing: mask 0 takes both new values, so the target is unused
    public static long pack(float first, float second) {
        return PackedVelocity.replace(first, second, 0, 0L);
    }

    public static float first(long packed) {
        return PackedVelocity.getX(packed);
    }

    public static float second(long packed) {
        return PackedVelocity.getY(packed);
    }

    // The sum of both halves
    public static long combine(long a, long b) {
        return PackedVelocity.add(a, b);
    }

    // Colours are ARGB in the low 32 bits; DEFAULT is transparent
    public static final long DEFAULT = 0L;

    // The colour with the given components (0 to 1), except those whose bit in defaults (1 alpha, 2 red, 4 green, 8 blue) keeps its own
    public static long copy(long color, float alpha, float red, float green, float blue, int defaults) {
        float[] parts = {alpha, red, green, blue};
        long result = 0;
        for (int i = 0; i < 4; i++) {
            // Shifts run 24, 16, 8, 0, so alpha lands in the top byte and blue in the lowest.
            int shift = 24 - 8 * i;
            // Example: alpha 1 with defaults 14 gives alpha 0xFF and keeps red, green and blue
            // from color.
            long part = (defaults >> i & 1) != 0 ? color >> shift & 0xFF : Math.round(parts[i] * 255);
            // Each part is OR-ed into an empty result, so bits above the low 32 stay zero for
            // parts up to 0xFF.
            result |= part << shift;
        }
        return result;
    }
}
