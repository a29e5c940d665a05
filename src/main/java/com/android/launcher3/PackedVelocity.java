/*
 * Stores an x,y velocity as two float bit patterns in one long and does arithmetic on those longs
 * directly. Each static operation unpacks with getX and getY, computes in float and repacks. The
 * instance only wraps a packed value for equality, hashing and printing.
 */
package com.android.launcher3;

/**
 * Packs a 2D velocity into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedVelocity {

    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    public static final float getX(long packed) {
        // The arithmetic shift may sign-extend, but the int cast keeps only the low 32 bits, which
        // hold x.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed));
    }

    public static final long add(long a, long b) {
        // The 0xFFFFFFFFL mask stops a negative y from overwriting x, because its widened int
        // sign-extends. y = -1.0f has bits 0xBF800000 and would widen to 0xFFFFFFFFBF800000
        // without the mask.
        return (((long) Float.floatToRawIntBits(
                    getX(a) + getX(b))) << 32) | (Float.floatToRawIntBits(getY(a) + getY(b))
                        & 0xFFFFFFFFL);
    }

    public static final long subtract(long a, long b) {
        return (((long) Float.floatToRawIntBits(getX(a) - getX(b))) << 32)
                    | (Float.floatToRawIntBits(getY(a) - getY(b)) & 0xFFFFFFFFL);
    }

    public static final long scale(float scale, long v) {
        return (((long) Float.floatToRawIntBits(getX(v) * scale)) << 32)
                    | (Float.floatToRawIntBits(getY(v) * scale) & 0xFFFFFFFFL);
    }

    /**
     * Packs newX and newY; bit 1 of maskFlags keeps the target's x instead, bit 2 its y.
     */
    public static long replace(float newX, float newY, int maskFlags, long target) {
        if ((maskFlags & 1) != 0) {
            newX = getX(target);
        }
        if ((maskFlags & 2) != 0) {
            newY = getY(target);
        }
        return (((long) Float.floatToRawIntBits(newX)) << 32)
                    | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    public static String formatPacked(long velocity) {
        return "(" + getX(velocity) + ", " + getY(velocity) + ") px/sec";
    }

    @Override
    public final boolean equals(Object o) {
        // Compares raw bits, so 0.0 and -0.0 are unequal while identical NaN patterns are equal.
        return o instanceof PackedVelocity && packed == ((PackedVelocity) o).packed;
    }

    @Override
    public final int hashCode() {
        return (int) (packed ^ (packed >>> 32));
    }

    @Override
    public final String toString() {
        return formatPacked(packed);
    }
}
