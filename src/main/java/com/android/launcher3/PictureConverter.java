/*
 * Renders a recorded picture into a bitmap, and picks a typeface from a family by weight and
 * italic flag.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Typeface;

public final class PictureConverter {

    public static Bitmap toBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    /**
     * The weight runs from 1 to 1000.
     */
    public static Typeface createTypefaceByFamily(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
