/*
 * Positions content at an anchor shifted by a fixed packed offset, one axis at a time.
 */
package com.android.launcher3;

public final class OffsetCalculator implements OffsetProvider {
    public final long offset;

    public OffsetCalculator(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculateOffset(IntOffset anchor, long containerSize, LayoutDirection layoutDirection, long contentSize) {
        // Only the horizontal axis passes the Ltr check; the vertical one always passes true.
        // Example: an offset of x 5, y -2 with anchor (10, 20) feeds 15 and 18, the int cast
        // keeping the sign of -2.
        long packedOffset = this.offset;
        // The high 32 bits hold the horizontal value, the low 32 bits the vertical one.
        return LongPacking.pack(Int32Pair.pack(anchor.x + ((int) (packedOffset >> 32)), (int) (contentSize >> 32), (int) (containerSize >> 32), layoutDirection == LayoutDirection.Ltr), Int32Pair.pack(anchor.y + ((int) (packedOffset & 4294967295L)), (int) (contentSize & 4294967295L), (int) (containerSize & 4294967295L), true));
    }
}
