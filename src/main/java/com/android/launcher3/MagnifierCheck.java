package com.android.launcher3;

public final class MagnifierCheck {
    // Both halves NaN: no offset given
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    // An int offset as a float offset
    public static long pack(int x, int y) {
        return PackedValue.pack(x, y);
    }

    /**
     * Only this exact bit pattern counts as unset; other NaN pairs count as given.
     */
    public static boolean hasSize(long offset) {
        return offset != UNSPECIFIED;
    }
}
