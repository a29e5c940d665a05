package com.android.launcher3;

public abstract class LoadCallback {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
