/*
 * Packs a size the way an offset is packed: width in the high 32 bits, height in the low.
 */
package com.android.launcher3;

public final class IntSize {

    public static long pack(int width, int height) {
        return IntOffsets.pack(width, height);
    }
}
