package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CachedImage getCachedImage(CacheKey key);

    void setCachedImage(CacheKey key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
