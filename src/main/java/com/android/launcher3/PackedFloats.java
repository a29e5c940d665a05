/*
 * Packs two floats into one long through the shared packing helper.
 */
package com.android.launcher3;

public final class PackedFloats {

    public static long pack(float x, float y) {
        return PackedValue.pack(x, y);
    }
}
