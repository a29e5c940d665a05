/*
 * Holds the sRGB colour space instance, registered under id 0.
 */
package com.android.launcher3;

public final class ColorSpaces {
    public static final ColorSpace Srgb = new ColorSpace("sRGB IEC61966-2.1", 0);
}
