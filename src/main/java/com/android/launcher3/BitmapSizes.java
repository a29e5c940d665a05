package com.android.launcher3;

import android.graphics.Bitmap;

public final class BitmapSizes {
    // A recycled bitmap's allocation can no longer be read, so its rows are counted instead
    public static int getByteCount(Bitmap bitmap) {
        return bitmap.isRecycled() ? bitmap.getRowBytes() * bitmap.getHeight() : bitmap.getAllocationByteCount();
    }
}
