/*
 * Builds a packed text unit: the type's upper bits OR-ed with the value's raw float bits in the
 * low 32.
 */
package com.android.launcher3;

public final class TextUnitFactory {

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
