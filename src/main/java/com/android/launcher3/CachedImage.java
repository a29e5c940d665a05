package com.android.launcher3;

// A bitmap a memory cache hands back with its extras
public final class CachedImage {
}
