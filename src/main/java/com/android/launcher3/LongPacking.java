/*
 * Packs two ints into one long by delegating to IntOffsets.pack.
 */
package com.android.launcher3;

public final class LongPacking {

    public static long pack(int x, int y) {
        return IntOffsets.pack(x, y);
    }
}
