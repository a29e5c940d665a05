/*
 * Unpacks a packed long size into floats: the width is its first packed value, the height its
 * second.
 */
package com.android.launcher3;

public final class Sizes {
    public static float getWidth(long size) {
        return PackedValue.first(size);
    }

    public static float getHeight(long size) {
        return PackedValue.second(size);
    }
}
