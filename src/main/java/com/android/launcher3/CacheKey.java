package com.android.launcher3;

public final class CacheKey {
}
