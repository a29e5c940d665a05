package com.android.launcher3;

public final class CacheKey {
    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }
}
