package com.android.launcher3;

public final class PackedOffsets {

    // Rounds a float offset to an int offset
    public static long toOffset(long offset) {
        // Math.round rounds halves up: 1.5 becomes 2, -1.5 becomes -1.
        return IntOffsets.pack(Math.round(PackedValue.first(offset)), Math.round(PackedValue.second(offset)));
    }
}
