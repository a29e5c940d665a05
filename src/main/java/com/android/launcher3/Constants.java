package com.android.launcher3;

public final class Constants {

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }
}
