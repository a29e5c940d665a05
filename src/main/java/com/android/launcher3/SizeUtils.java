/*
 * Packs an integer width and height into one long by delegating to IntSize.pack.
 */
package com.android.launcher3;

public final class SizeUtils {

    public static long pack(int width, int height) {
        return IntSize.pack(width, height);
    }
}
