package com.android.launcher3;

/**
 * transform is null until something sets it; check it before invoking.
 */
public final class TransformHolder {
    // Maps a boxed offset to a boxed offset
    public Function1 transform;
}
