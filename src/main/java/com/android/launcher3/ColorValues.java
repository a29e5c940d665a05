/*
 * Named colour constants kept as long values; black is the only one.
 */
package com.android.launcher3;

public final class ColorValues {
    public static final long black = 0xFF000000L;
}
