package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Picture;

public final class PictureConverter {

    public static Bitmap toBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
