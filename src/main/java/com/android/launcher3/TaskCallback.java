package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.Map;

public interface TaskCallback {
    /**
     * Required; put has an empty default, so plain callbacks need not write it.
     */
    void onDone();

    // As a bitmap cache: keeps the bitmap under key with its extras and size in bytes; plain callbacks keep nothing
    default void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
    }
}
