/*
 * Creates typefaces from a weight and style, either on the default family or on a named one.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createTypefaceByWeight(FontWeight fontWeight, int style);

    Typeface createTypefaceByFamily(FontFamilyName fontFamilyName, FontWeight fontWeight, int style);
}
