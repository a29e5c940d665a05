package com.android.launcher3;

public interface CacheChecker {
    boolean isCacheUnderLimit();
}
