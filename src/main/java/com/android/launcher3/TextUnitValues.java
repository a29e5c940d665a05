package com.android.launcher3;

// A text unit: the unit type in bits 32 to 39, the float value in the low 32 bits
public final class TextUnitValues {

    public static long getType(long textUnit) {
        // Keeps bits 32 to 39 in place without shifting: 0x13F800000 gives 0x100000000.
        return textUnit & 0xFF00000000L;
    }

    public static float getValue(long textUnit) {
        return PackedValue.second(textUnit);
    }
}
