package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.Map;

public interface TaskCallback {
    // Keeps the bitmap under key, with its extras and its size in bytes
    void put(CacheKey key, Bitmap bitmap, Map extras, int size);
}
