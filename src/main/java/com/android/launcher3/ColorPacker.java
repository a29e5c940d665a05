package com.android.launcher3;

public final class ColorPacker {
    // ARGB in the high 32 bits, the colour space id in the low bits
    public static long pack(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        // Alpha goes in the top byte, then red, green and blue.
        int argb = (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
        return ((argb & 0xffffffffL) << 32) | colorSpace.id;
    }

    private static int channel(float value) {
        // Rounds to nearest: 0.5 gives 128 and 1.0 gives 255.
        return (int) (value * 255.0f + 0.5f);
    }
}
