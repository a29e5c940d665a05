package com.android.launcher3;

public final class TimeUtils {

    // A packed int size as a packed float size
    public static long toLong(long intSize) {
        // The width comes from x and the height from y of the packed int size.
        return PackedValue.pack(IntOffsets.x(intSize), IntOffsets.y(intSize));
    }
}
